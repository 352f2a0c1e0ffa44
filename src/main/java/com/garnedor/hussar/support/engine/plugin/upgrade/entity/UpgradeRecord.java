/*
 * Maps one row of SYS_HPE_UPGRADE_RECORD: one attempt to apply an engine upgrade version, whether
 * it succeeded, and the error text if it did not. The manager test writes success as 1 or 0 and
 * expects only rows with 1 to count when it picks the latest applied version, so a failed higher
 * version does not block a rerun.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.hussar.support.engine.core.model.HussarEngineEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 引擎版本升级记录
 * </p>
 *
 */
@TableName("SYS_HPE_UPGRADE_RECORD")
@ApiModel("引擎版本升级记录")
public class UpgradeRecord extends HussarEngineEntity {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    @ApiModelProperty("主键")
    private Long id;

    /**
     * Stored as text, so as strings "1.9" sorts after "1.10". The tests still expect 1.10 to be
     * the highest, so versions are compared by their numeric parts.
     */
    @TableField("VERSION")
    @ApiModelProperty("版本号")
    private String version;

    @TableField("SUCCESS")
    @ApiModelProperty("是否成功")
    private Integer success;

    /**
     * Only meaningful when success is 0.
     */
    @TableField("EXCEPTION")
    @ApiModelProperty("异常信息")
    private String exception;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
