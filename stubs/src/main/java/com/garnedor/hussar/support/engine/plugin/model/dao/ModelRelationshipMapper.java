package com.garnedor.hussar.support.engine.plugin.model.dao;

import com.garnedor.hussar.support.engine.api.entity.ModelRelationship;
import com.garnedor.hussar.support.engine.plugin.model.dto.ModelInfo;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Stand-in for the host platform: the mapper of ModelRelationship.
 */
@Mapper
public interface ModelRelationshipMapper extends HussarMapper<ModelRelationship> {

    /**
     * The model of the id and those whose parent path ends with it.
     */
    @Select("SELECT * FROM model_relationship WHERE related_id = #{relatedId} OR parent_path LIKE CONCAT('%', #{relatedId})")
    List<ModelInfo> selectModelInfos(@Param("relatedId") Long relatedId);
}
