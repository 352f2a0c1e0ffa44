package com.garnedor.hussar.support.engine.api.model;

import com.baomidou.mybatisplus.annotation.TableId;
import com.garnedor.hussar.support.engine.api.enums.ParameterType;

import java.time.LocalDateTime;

/**
 * Stand-in for the host platform: a parameter of a node business's input or output.
 */
public class NodeBusinessPm {

    @TableId
    private Long parameterId;
    private Long nodeId;
    private Long inoutId;
    private Long columnId;
    private String parameterAlias;
    private ParameterType parameterType;
    private String parameterDec;
    private Long creator;
    private LocalDateTime createTime;
    private Long lastEditor;
    private LocalDateTime lastTime;
    private String delFlag;

    public Long getInoutId() {
        return inoutId;
    }

    public Long getColumnId() {
        return columnId;
    }

    public String getParameterAlias() {
        return parameterAlias;
    }

    public ParameterType getParameterType() {
        return parameterType;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setInoutId(Long inoutId) {
        this.inoutId = inoutId;
    }

    public void setLastEditor(Long lastEditor) {
        this.lastEditor = lastEditor;
    }

    public void setLastTime(LocalDateTime lastTime) {
        this.lastTime = lastTime;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setParameterId(Long parameterId) {
        this.parameterId = parameterId;
    }

    public void setParameterDec(String parameterDec) {
        this.parameterDec = parameterDec;
    }
}
