package com.garnedor.hussar.support.choreo.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: the naming of an API and the service behind it.
 */
public class ApiNaming {

    @TableId
    private Long businessId;
    private Long serviceId;
    private String serviceName;

    public Long getBusinessId() {
        return businessId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * The service name made from the business id.
     */
    public String getServiceNameByBusinessId() {
        return String.valueOf(businessId);
    }
}
