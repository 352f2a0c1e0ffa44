/*
 * MyBatis-Plus entity mapped to table SYS_HPE_LOGIC_BUSINESS, extending HussarEngineEntity. Each
 * row describes one business: its id, the id of its owning model, its name, its description, an
 * execute type and an XML path. Access is through plain getters and setters.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.business.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.hussar.support.engine.core.model.HussarEngineEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 业务
 * </p>
 *
 */
@TableName("SYS_HPE_LOGIC_BUSINESS")
@ApiModel("")
public class LogicBusiness extends HussarEngineEntity {

    /**
     * A fixed serialization id keeps serialized instances compatible as long as the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -3609355077552980245L;

    /**
     * MODEL_ID refers to the owning model by id only, and this class enforces no link to it.
     */
    @TableField("MODEL_ID")
    @ApiModelProperty("")
    private Long modelId;

    @TableField("BUSINESS_NAME")
    @ApiModelProperty("")
    private String businessName;

    @TableField("BUSINESS_DEC")
    @ApiModelProperty("业务服务说明")
    private String businessDec;

    @TableField("EXECUTE_TYPE")
    @ApiModelProperty("")
    private String executeType;

    /**
     * XML_PATH is held as a plain string, and this class applies no check to its format.
     */
    @TableField("XML_PATH")
    @ApiModelProperty("")
    private String xmlPath;

    @TableId("BUSINESS_ID")
    @ApiModelProperty("")
    private Long businessId;

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public Long getModelId() {
        return modelId;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getXmlPath() {
        return xmlPath;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public void setBusinessDec(String businessDec) {
        this.businessDec = businessDec;
    }

    public void setXmlPath(String xmlPath) {
        this.xmlPath = xmlPath;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getBusinessDec() {
        return businessDec;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }


}
