/*
 * Mutable holder that carries one iteration's data through an upgrade step: related models, the
 * current node business, its parameter list, an API naming and a root related id. Setters and
 * getters only pass references through, and the two derived getters read through the node
 * business.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.context;

import com.garnedor.hussar.support.choreo.api.entity.ApiNaming;
import com.garnedor.hussar.support.engine.api.entity.ModelRelationship;
import com.garnedor.hussar.support.engine.api.model.NodeBusiness;
import com.garnedor.hussar.support.engine.api.model.NodeBusinessPm;

import java.util.List;

public class UpgradeIteContext7 {
    private List<ModelRelationship> models;

    private NodeBusiness nodeBusiness;

    private List<NodeBusinessPm> pmList;

    private ApiNaming apiNaming;

    /**
     * Stays null until setRootRelatedId is called; nothing else assigns it.
     */
    private Long rootRelatedId;

    /**
     * Returns null instead of throwing when no node business has been set, and otherwise delegates
     * to its model id.
     */
    public Long getModelId() {
        if (nodeBusiness != null) {
            return nodeBusiness.getModelId();
        }
        return null;
    }

    public void setPmList(List<NodeBusinessPm> pmList) {
        this.pmList = pmList;
    }

    public NodeBusiness getNodeBusiness() {
        return nodeBusiness;
    }

    public void setRootRelatedId(Long rootRelatedId) {
        this.rootRelatedId = rootRelatedId;
    }

    public List<NodeBusinessPm> getPmList() {
        return pmList;
    }

    /**
     * Uses the same null guard as getModelId, here for the node type.
     */
    public String getNodeType() {
        if (nodeBusiness != null) {
            return nodeBusiness.getNodeType();
        }
        return null;
    }
    public ApiNaming getApiNaming() {
        return apiNaming;
    }

    public void setNodeBusiness(NodeBusiness nodeBusiness) {
        this.nodeBusiness = nodeBusiness;
    }

    public void setApiNaming(ApiNaming apiNaming) {
        this.apiNaming = apiNaming;
    }

    public Long getRootRelatedId() {
        return rootRelatedId;
    }

    public void setModels(List<ModelRelationship> models) {
        this.models = models;
    }

    public List<ModelRelationship> getModels() {
        return models;
    }
}
