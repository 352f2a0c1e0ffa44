/*
 * Migrates legacy business definitions to the node-based model in a single transactional upgrade()
 * run. For each ApiNaming linked to a LogicBusiness, it rewrites the matching NodeBusiness, builds
 * JSON parameters from its pm rows, and builds a ModelRelationship tree with ModelColumns. It then
 * copies synchronized model ids onto those models, collapses duplicate relationship joins, and
 * deletes the legacy inout, pm and relationship rows. Per-API state travels in an
 * UpgradeIteContext7, so pm2JsonParams must fill pmList and relationship2Model must fill models
 * before pm2ModelColumns reads them. UpgradeContext7 is static state shared across the run: a
 * node-class-to-root-model map plus collected log messages, cleared when upgrade() finishes.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.manage.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.dynamic.datasource.annotation.DSTransactional;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.google.common.collect.ImmutableList;
import com.garnedor.hussar.datasource.manager.api.entity.MetadataColumn;
import com.garnedor.hussar.datasource.manager.api.entity.MetadataTable;
import com.garnedor.hussar.datasource.manager.plugin.metadata.service.MetadataColumnService;
import com.garnedor.hussar.datasource.manager.plugin.metadata.service.MetadataTableService;
import com.garnedor.hussar.platform.core.utils.HussarUtils;
import com.garnedor.hussar.platform.core.utils.SpringContextUtil;
import com.garnedor.hussar.platform.core.utils.StringUtil;
import com.garnedor.hussar.support.choreo.api.constant.ModelTypeInfo;
import com.garnedor.hussar.support.choreo.api.constant.ModelTypeRelationHolder;
import com.garnedor.hussar.support.choreo.api.dto.SingleTableDto;
import com.garnedor.hussar.support.choreo.api.entity.ApiNaming;
import com.garnedor.hussar.support.choreo.api.service.ApiNamingService;
import com.garnedor.hussar.support.engine.api.dto.ModelSyncDto;
import com.garnedor.hussar.support.engine.api.entity.ModelColumns;
import com.garnedor.hussar.support.engine.api.entity.ModelRelationship;
import com.garnedor.hussar.support.engine.api.entity.Relationship;
import com.garnedor.hussar.support.engine.api.entity.RelationshipJoin;
import com.garnedor.hussar.support.engine.api.entity.RelationshipOn;
import com.garnedor.hussar.support.engine.api.enums.ModelRelation;
import com.garnedor.hussar.support.engine.api.enums.ParameterType;
import com.garnedor.hussar.support.engine.api.model.DataserviceDto;
import com.garnedor.hussar.support.engine.api.model.NodeBusiness;
import com.garnedor.hussar.support.engine.api.model.NodeBusinessInout;
import com.garnedor.hussar.support.engine.api.model.NodeBusinessPm;
import com.garnedor.hussar.support.engine.api.service.DataserviceService;
import com.garnedor.hussar.support.engine.api.service.ModelSyncService;
import com.garnedor.hussar.support.engine.api.service.NodeBusinessInoutService;
import com.garnedor.hussar.support.engine.api.service.NodeBusinessPmService;
import com.garnedor.hussar.support.engine.api.service.NodeBusinessService;
import com.garnedor.hussar.support.engine.api.service.RelationshipService;
import com.garnedor.hussar.support.engine.core.enums.NodeTypeEnum;
import com.garnedor.hussar.support.engine.core.util.EngineUtil;
import com.garnedor.hussar.support.engine.plugin.model.dto.ModelInfo;
import com.garnedor.hussar.support.engine.plugin.model.service.ModelColumnsService;
import com.garnedor.hussar.support.engine.plugin.model.service.ModelRelationshipService;
import com.garnedor.hussar.support.engine.plugin.model.service.RelationshipJoinService;
import com.garnedor.hussar.support.engine.plugin.model.service.RelationshipOnService;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.DbBackupFactory;
import com.garnedor.hussar.support.engine.plugin.upgrade.business.entity.LogicBusiness;
import com.garnedor.hussar.support.engine.plugin.upgrade.business.service.LogicBusinessService;
import com.garnedor.hussar.support.engine.plugin.upgrade.context.UpgradeContext7;
import com.garnedor.hussar.support.engine.plugin.upgrade.context.UpgradeIteContext7;
import com.garnedor.hussar.support.engine.plugin.upgrade.entity.UpgradeRecord;
import com.garnedor.hussar.support.engine.plugin.upgrade.manage.AbstractEngineUpgrade;
import com.garnedor.hussar.support.engine.plugin.upgrade.service.UpgradeRecordService;
import com.garnedor.hussar.support.engine.plugin.upgrade.util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnginePluginUpgradeApp7 extends AbstractEngineUpgrade {


    @Autowired
    private LogicBusinessService logicBusinessService;
    @Autowired
    private ModelRelationshipService modelRelationshipService;
    @Autowired
    private RelationshipJoinService relationshipJoinService;
    @Autowired
    private RelationshipOnService relationshipOnService;

    private static final Logger logger = LoggerFactory.getLogger(EnginePluginUpgradeApp7.class);
    @Autowired
    private RelationshipService relationshipService;
    @Autowired
    private NodeBusinessInoutService nodeBusinessInoutService;
    @Autowired
    private ModelColumnsService modelColumnsService;
    @Autowired
    private UpgradeRecordService upgradeRecordService;
    @Autowired
    private NodeBusinessPmService nodeBusinessPmService;
    @Autowired
    private ApiNamingService apiNamingService;
    @Autowired
    private NodeBusinessService nodeBusinessService;
    @Resource
    private DataserviceService dataserviceService;
    @Autowired
    private MetadataColumnService metadataColumnService;
    @Autowired
    private MetadataTableService metadataTableService;


    /**
     * The same string is stamped onto the UpgradeRecord saved by upgrade().
     */
    @Override
    public String getVersion() {
        return DbBackupFactory.finally_("");
    }

    /**
     * Strips ids, audit fields and node/inout links so the pm rows serialize into the JSON params
     * without row identity. Column id, alias and parameter type are kept because pm2ModelColumns
     * and pm2JsonParams still read them from these same objects.
     */
    private void ignoreSerialFieldsForPm(List<NodeBusinessPm> pmList) {
        if (HussarUtils.isEmpty(pmList)) {
            return;
        }
        pmList.forEach(x -> {
            x.setCreateTime(null);
            x.setCreator(null);
            x.setDelFlag(null);
            x.setInoutId(null);
            x.setLastEditor(null);
            x.setLastTime(null);
            x.setNodeId(null);
            x.setParameterId(null);
            x.setParameterDec(null);
        });
    }


    /**
     * Copies the synchronized model and column ids onto the model infos, matched by table name and column alias.
     */
    private void matchAndFill(List<ModelSyncDto> tfmodels, List<ModelInfo> modelInfos) {
        if (HussarUtils.isEmpty(tfmodels) || HussarUtils.isEmpty(modelInfos)) {
            return;
        }
        // Every model info's table id is loaded, so one table lookup serves all synchronized
        // models.
        List<Long> modelIds = modelInfos.stream().map(ModelRelationship::getTableId).collect(Collectors.toList());
        // This toMap has no merge function, so two loaded tables with the same name would make it
        // throw IllegalStateException.
        Map<String, MetadataTable> tableMap = metadataTableService.listByIds(modelIds).stream().collect(Collectors.toMap(MetadataTable::getTableName, Function.identity()));
        // Several infos on one table collapse to the first, so only that one receives the
        // synchronized ids.
        Map<Long, ModelInfo> infoMap = modelInfos.stream().collect(Collectors.toMap(ModelRelationship::getTableId, Function.identity(), (x1, x2) -> x1));
        // Example: a synchronized model for table name "t" resolves to metadata table 5, and the
        // info for table 5 receives its model id, node type and param name. Synchronized models
        // whose name or table is not found are skipped.
        tfmodels.forEach(tfmodel -> {
            if (!tableMap.containsKey(tfmodel.getTableName())) {
                return;
            }
            MetadataTable metadataTable = tableMap.get(tfmodel.getTableName());
            if (!infoMap.containsKey(metadataTable.getTableId())) {
                return;
            }
            ModelInfo modelInfo = infoMap.get(metadataTable.getTableId());
            modelInfo.setTfmodelId(tfmodel.getTfModelId());
            modelInfo.setType(tfmodel.getNodeType().getValue());
            modelInfo.setParamName(tfmodel.getParamName());
            if (HussarUtils.isNotEmpty(tfmodel.getColumns())) {
                // Columns are matched by alias, the first column winning per alias. A synchronized
                // column with an unknown alias leaves every model column unchanged.
                Map<String, ModelColumns> columnMap = modelInfo.getModelColumns().stream().collect(Collectors.toMap(ModelColumns::getColumnAlias, Function.identity(), (x1, x2) -> x1));
                tfmodel.getColumns().forEach(tfcolumn -> {
                    if (columnMap.containsKey(tfcolumn.getColumnAlias())) {
                        columnMap.get(tfcolumn.getColumnAlias()).setTfmodelColumnId(tfcolumn.getTfColumnId());
                    }
                });
            }
        });
    }

    /**
     * For MS node types this builds a two-level tree: the relationship's master table as root and
     * one child per join. Any other type gets a single model on the table whose id is the node's
     * model id. The root related id goes into the context and into UpgradeContext7 under the node
     * class, where later nodes of that class pick it up.
     */
    private void relationship2Model(UpgradeIteContext7 context) {
        if (NodeTypeEnum.isMs(context.getNodeType())) {
            Relationship relationship;
            // Without a relationship, no models are set, so pm2ModelColumns then returns at once
            // and no columns are created for this node.
            if ((relationship = this.relationshipService.getById(context.getModelId())) == null) {
                return;
            }
            List<RelationshipJoin> joins = this.relationshipJoinService.list(Wrappers.lambdaQuery(RelationshipJoin.class).eq(RelationshipJoin::getModelId, context.getModelId()));
            List<ModelRelationship> models = new ArrayList<>();
            ModelRelationship rootModel = new ModelRelationship();
            rootModel.setRelatedId(EngineUtil.getId());
            rootModel.setParentPath(DbBackupFactory.finally_(""));
            rootModel.setTableId(relationship.getMasterTableId());
            rootModel.setType(context.getNodeType());
            models.add(rootModel);
            context.setRootRelatedId(rootModel.getRelatedId());
            UpgradeContext7.put(context.getNodeBusiness().getNodeClass(), context.getRootRelatedId());
            // every join must start from the master table and becomes a child of the root model
            joins.forEach(join -> {
                // A join whose left table is not the master table cannot hang under the root. It
                // is logged and skipped, and the other joins still go through.
                if (!join.getLeftTableId().equals(relationship.getMasterTableId())) {
                    logError(DbBackupFactory.finally_(""), context.getModelId());

                    return;
                }
                ModelRelationship model = new ModelRelationship();
                model.setRelatedId(EngineUtil.getId());
                // A child's path is the root's path, the ListUtils.new_ separator, then the root's
                // related id.
                model.setParentPath(rootModel.getParentPath() + ListUtils.new_("") + rootModel.getRelatedId());
                model.setTableId(join.getRightTableId());
                model.setType(context.getNodeType());
                // A blank param name means a one-to-one relation; any param name makes it
                // one-to-many.
                model.setRelation(HussarUtils.isBlank(join.getParamName()) ? ModelRelation.ONE_ONE : ModelRelation.ONE_N);
                model.setParamName(join.getParamName());
                models.add(model);
            });
            if (HussarUtils.isNotEmpty(models)) {
                this.modelRelationshipService.saveBatch(models);
                context.setModels(models);
            }
        } else {
            // Here the node's model id is taken as a metadata table id. An unknown table is only
            // logged and no model is saved.
            if (this.metadataTableService.getById(context.getModelId()) != null) {
                ModelRelationship model = new ModelRelationship();
                model.setRelatedId(EngineUtil.getId());
                model.setParentPath(ListUtils.new_(""));
                model.setTableId(context.getModelId());
                model.setType(context.getNodeType());
                this.modelRelationshipService.save(model);
                // The stored model list is immutable, so later steps can only read it.
                context.setModels(ImmutableList.of(model));
                context.setRootRelatedId(model.getRelatedId());
                UpgradeContext7.put(context.getNodeBusiness().getNodeClass(), context.getRootRelatedId());
                return;
            }
            logError(DbBackupFactory.finally_(""), context.getModelId());
        }
    }


    /**
     * Splits with String.split, so the separator is treated as a regular expression. Only names
     * with more than three parts yield a path: with parts a, b, c, d the result is b, the
     * DbBackupFactory.finally_ string, then c. Blank names or three parts or fewer give null.
     */
    private String extractPathFromNodeName(String nodeName) {
        if (StringUtil.isBlank(nodeName)) {
            return null;
        }
        String[] parts;
        if ((parts = nodeName.split(ListUtils.new_(""))).length > 3) {
            return parts[1] + DbBackupFactory.finally_("") + parts[2];
        }
        return null;
    }

    /**
     * For every model, one ModelColumns is created for each metadata column of its table,
     * pm-backed or not. A column whose id matches a pm takes that pm's parameter alias; the others
     * get an empty alias.
     */
    private void pm2ModelColumns(UpgradeIteContext7 context) {
        List<NodeBusinessPm> pmList = context.getPmList();
        List<ModelRelationship> models = context.getModels();
        if (HussarUtils.isEmpty(pmList) || HussarUtils.isEmpty(models)) {
            return;
        }
        List<ModelColumns> columns = new ArrayList<>();
        // When several pms share a column id, the first pm's alias wins.
        Map<Long, NodeBusinessPm> pmMap = pmList.stream().collect(Collectors.toMap(NodeBusinessPm::getColumnId, x -> x, (x1, pm) -> x1));
        models.forEach(model -> {
            List<MetadataColumn> metaColumns;
            // A table without metadata columns is logged and contributes no columns, but the other
            // models still do.
            if (HussarUtils.isEmpty(metaColumns = this.metadataColumnService.listByTableId(model.getTableId()))) {
                logError(ListUtils.new_(""), model.getTableId());
                return;
            }
            metaColumns.forEach(column -> {
                ModelColumns modelColumns = new ModelColumns();
                modelColumns.setModelColumnId(EngineUtil.getId());
                modelColumns.setColumnId(column.getColumnId());
                modelColumns.setColumnName(column.getColumnName());
                modelColumns.setRelatedId(model.getRelatedId());
                modelColumns.setColumnAlias(pmMap.containsKey(column.getColumnId()) ? pmMap.get(column.getColumnId()).getParameterAlias() : "");
                columns.add(modelColumns);
            });
        });
        if (HussarUtils.isNotEmpty(columns)) {
            this.modelColumnsService.saveBatch(columns);
        }
    }

    /**
     * Keeps one join (with its on-conditions) per table pair and relation kind, then rewrites both tables.
     */
    private void thinTableRelations() {
        List<RelationshipJoin> joins;
        if (HussarUtils.isEmpty(joins = this.relationshipJoinService.list())) {
            return;
        }
        List<RelationshipJoin> joinsToSave = new ArrayList<>();
        List<RelationshipOn> onsToSave = new ArrayList<>();
        // The group key joins left table, right table and whether the param name is empty, so
        // joins with and without a param name between the same tables are kept apart.
        for (Map.Entry<String, List<RelationshipJoin>> entry : joins.stream().collect(Collectors.groupingBy(x -> x.getLeftTableId() + ListUtils.new_("") + x.getRightTableId() + DbBackupFactory.finally_("") + HussarUtils.isEmpty(x.getParamName()))).entrySet()) {
            checkTableRelations(entry.getValue());
            // The first join of each group survives, with its relation recomputed by the same
            // blank-param rule as relationship2Model.
            RelationshipJoin join = entry.getValue().get(0);
            join.setRelation(HussarUtils.isBlank(join.getParamName()) ? ModelRelation.ONE_ONE : ModelRelation.ONE_N);
            joinsToSave.add(join);
            // The on-conditions of the surviving join are reused under fresh ids. The other joins'
            // conditions are only compared, not kept.
            List<RelationshipOn> ons = getTableOns(entry.getValue().stream().map(RelationshipJoin::getId).collect(Collectors.toList()), join.getLeftTableId(), join.getRightTableId());
            ons.forEach(x -> {
                x.setId(EngineUtil.getId());
                x.setJoinId(join.getId());
            });
            onsToSave.addAll(ons);
        }
        if (HussarUtils.isNotEmpty(joinsToSave)) {
            // remove with a null wrapper applies no condition and deletes every row. This is safe
            // to do only now, because all kept joins and conditions are already held in memory.
            this.relationshipJoinService.remove(null);
            this.relationshipOnService.remove(null);
            this.relationshipJoinService.saveBatch(joinsToSave);
            this.relationshipOnService.saveBatch(onsToSave);
        }
    }

    /**
     * Loads the conditions of all given joins, checks that each join has the same set, and returns
     * the first join's conditions. It returns an empty list when that join has none.
     */
    private List<RelationshipOn> getTableOns(List<Long> joins, Long leftTableId, Long rightTableId) {
        if (HussarUtils.isEmpty(joins)) {
            return new ArrayList<>();
        }
        Map<Long, List<RelationshipOn>> groups = this.relationshipOnService.getRelationShipOns(joins).stream().collect(Collectors.groupingBy(RelationshipOn::getJoinId));
        checkTableOns(leftTableId, rightTableId, groups.values().toArray());
        return groups.getOrDefault(joins.get(0), new ArrayList<>());
    }

    /**
     * The record is saved before the work starts and updated in finally, so a row exists for every
     * run. Exceptions are caught here and not rethrown, so a failure shows up as success 0 plus
     * the logs and the exception message.
     */
    @Override
    @DSTransactional
    public void upgrade() {
        UpgradeRecord record = new UpgradeRecord();
        record.setId(EngineUtil.getId());
        record.setVersion(getVersion());
        record.setSuccess(1);
        this.upgradeRecordService.save(record);
        try {
            businessUpgrade();
            try {
                // A failure while filling synchronized models is only logged and does not stop the
                // joins from being thinned.
                fillTfModel();
            } catch (Exception e) {
                logger.error(DbBackupFactory.finally_(""), e.getMessage());
            }
            thinTableRelations();
            record.setSuccess(1);


            afterClean();

            // On success, the exception field holds the non-fatal messages collected by logError.
            record.setException(UpgradeContext7.getLogs());

        } catch (Exception e) {
            record.setSuccess(0);
            record.setException(UpgradeContext7.getLogs() + ListUtils.new_("") + e.getMessage());
        } finally {
            this.upgradeRecordService.updateById(record);
            // Clearing the static context keeps node-class roots and logs from leaking into a
            // later run.
            UpgradeContext7.clear();
        }
    }

    /**
     * Only ApiNamings with a service id whose LogicBusiness exists are migrated. The node is found
     * by the business name up to the first DbBackupFactory.finally_ string. If that string is
     * absent, indexOf returns -1 and substring throws, which ends the whole loop and marks the
     * upgrade failed.
     */
    private void businessUpgrade() {
        List<ApiNaming> apiNamings;
        if (HussarUtils.isEmpty(apiNamings = this.apiNamingService.list())) {
            return;
        }
        apiNamings.forEach(apiNaming -> {
            if (apiNaming.getServiceId() == null) {
                return;
            }
            UpgradeIteContext7 context = new UpgradeIteContext7();
            context.setApiNaming(apiNaming);
            LogicBusiness logicBusiness;
            if ((logicBusiness = this.logicBusinessService.getById(apiNaming.getServiceId())) == null) {
                return;
            }
            NodeBusiness nodeBusiness;
            if ((nodeBusiness = this.nodeBusinessService.getBusinessByNodeName(logicBusiness.getBusinessName().substring(0, logicBusiness.getBusinessName().indexOf(DbBackupFactory.finally_("")))))
                    == null) {
                return;
            }
            context.setNodeBusiness(nodeBusiness);
            apiNaming.setServiceName(apiNaming.getServiceNameByBusinessId());
            nodeBusiness.setNodeName(apiNaming.getServiceName());
            DataserviceDto dataService;
            // A known data service sets the node's action name and node type from its registered
            // model type. An unknown one is logged, and the node keeps its old values.
            if ((dataService = this.dataserviceService.getDataserviceDto(nodeBusiness.getDataServiceCode())) != null) {
                ModelTypeInfo typeInfo = ModelTypeRelationHolder.getInstance().getModelTypeBySolidClass(dataService.getClassName());
                nodeBusiness.setDataServiceActionName(typeInfo.getParamProviderClassName());
                nodeBusiness.setNodeType(typeInfo.getNodeType().getValue());
            } else {
                logError(ListUtils.new_(""));
            }
            // pm2JsonParams is also what fills the context's pmList. A node that already has JSON
            // params therefore gets models but no model columns.
            if (HussarUtils.isBlank(nodeBusiness.getJsonParams())) {
                nodeBusiness.setJsonParams(pm2JsonParams(context));
            }
            // nodes of the same class share the model built for the first of them
            if (UpgradeContext7.contains(nodeBusiness.getNodeClass())) {
                nodeBusiness.setModelId(UpgradeContext7.get(nodeBusiness.getNodeClass()));
            } else {
                relationship2Model(context);
                pm2ModelColumns(context);
                nodeBusiness.setModelId(context.getRootRelatedId());
            }
            // The legacy business row is deleted only after the node has been rewritten in memory,
            // and the three writes follow in this order.
            this.logicBusinessService.removeById(logicBusiness);
            this.apiNamingService.updateById(apiNaming);
            this.nodeBusinessService.updateById(nodeBusiness);
        });
    }


    /**
     * Thirteen names are returned for backup, each resolved through ListUtils.new_ or
     * DbBackupFactory.finally_.
     */
    @Override
    public List<String> tablesForBackups() {
        return ImmutableList.of(ListUtils.new_(""), DbBackupFactory.finally_(""),
                ListUtils.new_(""), DbBackupFactory.finally_(""), ListUtils.new_(""),
                DbBackupFactory.finally_(""), ListUtils.new_(""), DbBackupFactory.finally_(""),
                ListUtils.new_(""), DbBackupFactory.finally_(""), ListUtils.new_(""),
                DbBackupFactory.finally_(""), ListUtils.new_(""));
    }

    /**
     * Matches each node to synchronized models by the path taken from its node name, then writes
     * the synchronized ids into the model infos stored under the node's model id. When the
     * ModelSyncService lookup yields null, or no nodes exist, the step does nothing.
     */
    private void fillTfModel() {
        ModelSyncService modelSyncService;
        if ((modelSyncService = SpringContextUtil.getBean(ModelSyncService.class)) == null) {
            return;
        }
        List<NodeBusiness> nodes;
        if (HussarUtils.isEmpty(nodes = this.nodeBusinessService.list())) {
            return;
        }
        // Nodes sharing a path keep only the first. Nodes whose names give no path all collapse
        // under a null key, and that key is still passed to getModelsByPath.
        Map<String, NodeBusiness> nodeMap = nodes.stream().collect(Collectors.toMap(x -> extractPathFromNodeName(x.getNodeName()), Function.identity(), (x1, x2) -> x1));
        List<ModelSyncDto> models;
        if (HussarUtils.isEmpty(models = modelSyncService.getModelsByPath(new ArrayList<>(nodeMap.keySet())))) {
            logger.error(DbBackupFactory.finally_(""), nodeMap.keySet());
            return;
        }
        // Synchronized models are grouped by path so that each node is matched against all of its
        // models at once.
        models.stream().collect(Collectors.groupingBy(ModelSyncDto::getModelPath)).forEach((path, tfmodels) -> {
            if (!nodeMap.containsKey(path)) {
                return;
            }
            NodeBusiness nodeBusiness = nodeMap.get(path);
            List<ModelInfo> modelInfos;
            if (HussarUtils.isNotEmpty(modelInfos = this.modelRelationshipService.getModelInfos(nodeBusiness.getModelId()))) {
                matchAndFill(tfmodels, modelInfos);
                this.modelRelationshipService.updateModelInfos(modelInfos);
            }
        });
    }

    /**
     * Only groups of two or more joins are checked. For example, three joins with exactly one null
     * param name give a count of 1, which is neither 0 nor 3, so the pair is logged. The group is
     * still thinned either way.
     */
    private void checkTableRelations(List<RelationshipJoin> joins) {
        if (joins.size() > 1) {
            logger.debug(ListUtils.new_(""));
            long nullCount;
            if ((nullCount = joins.stream().filter(x -> x.getParamName() == null).count()) != 0 && nullCount != joins.size()) {
                logError(DbBackupFactory.finally_(""), joins.get(0).getLeftTableId(), joins.get(0).getRightTableId());
            }
        }
    }

    /**
     * Each message is both logged and collected in UpgradeContext7, so it ends up in the
     * UpgradeRecord's exception text.
     */
    private void logError(String format, Object... objects) {
        String message = StringUtil.format(format, objects);
        logger.error(message);
        UpgradeContext7.addLog(message);
    }

    /**
     * Builds the node's single-table parameter DTO from its inout and pm rows and returns it as
     * fastjson text. A node without inouts yields an empty string and leaves pmList unset.
     */
    private String pm2JsonParams(UpgradeIteContext7 context) {
        NodeBusiness node = context.getNodeBusiness();
        ApiNaming apiNaming = context.getApiNaming();
        List<NodeBusinessInout> inouts;
        if (HussarUtils.isEmpty(inouts = this.nodeBusinessInoutService.list(Wrappers.lambdaQuery(NodeBusinessInout.class).eq(NodeBusinessInout::getNodeId, node.getNodeId())))) {
            return "";
        }
        List<Long> inoutIds = inouts.stream().map(NodeBusinessInout::getInoutId).collect(Collectors.toList());
        List<NodeBusinessPm> pms = this.nodeBusinessPmService.list(Wrappers.lambdaQuery(NodeBusinessPm.class).in(NodeBusinessPm::getInoutId, inoutIds));
        // The same cleared list is kept in the context for pm2ModelColumns.
        ignoreSerialFieldsForPm(pms);
        context.setPmList(pms);
        SingleTableDto tableDto = new SingleTableDto();
        tableDto.setBusinessId(apiNaming.getBusinessId());
        tableDto.setMethodDesc(node.getNodeDec());
        tableDto.setMethodName(node.getActionName());
        // Each flag is true when any inout has the specific type and alias pair compared on that
        // line.
        tableDto.setPagination(inouts.stream().anyMatch(x -> x.getInoutType().equals(DbBackupFactory.finally_("")) && x.getInoutAlias().equals(ListUtils.new_(""))));
        tableDto.setResultTypeList(inouts.stream().anyMatch(x -> x.getInoutType().equals(DbBackupFactory.finally_("")) && x.getInoutAlias().equals(ListUtils.new_(""))));
        Map<ParameterType, List<NodeBusinessPm>> pmGroups = pms.stream().collect(Collectors.groupingBy(NodeBusinessPm::getParameterType));
        // Column, set and values parameters are concatenated into one list; where and order
        // parameters are kept in their own lists.
        tableDto.setPmList(ListUtils.concat(pmGroups.get(ParameterType.column), pmGroups.get(ParameterType.set), pmGroups.get(ParameterType.values)));
        tableDto.setWhereList(pmGroups.get(ParameterType.where));
        tableDto.setSortVOList(pmGroups.get(ParameterType.order));
        logger.debug(ListUtils.new_(""));
        return JSON.toJSONString(tableDto);
    }

    /**
     * Deletes every inout, pm and relationship row. It runs only after the business migration and
     * join thinning have finished without throwing, since those steps read these tables.
     */
    private void afterClean() {
        this.nodeBusinessInoutService.remove(null);
        this.nodeBusinessPmService.remove(null);
        this.relationshipService.remove(null);
    }

    /**
     * Each adjacent pair of groups is compared with onEqual, and every mismatch is logged. For
     * groups A, B and C, the pairs A–B and B–C are checked. With zero or one group, nothing is
     * compared.
     */
    private void checkTableOns(Long leftTableId, Long rightTableId, Object[] ons) {
        if (ons.length == 1) {
            return;
        }
        for (int index = 0; index < ons.length - 1; index++) {
            if (!this.relationshipJoinService.onEqual((List<RelationshipOn>) ons[index], (List<RelationshipOn>) ons[index + 1])) {
                logError(ListUtils.new_(""), leftTableId, rightTableId);
            }
        }
    }

}
