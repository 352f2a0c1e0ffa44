package com.garnedor.hussar.support.engine.api.dao;

import com.garnedor.hussar.support.engine.api.dto.ModelSyncDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Stand-in for the host platform: the mapper of the synchronized models and their columns.
 */
@Mapper
public interface ModelSyncMapper {

    @Select("<script>SELECT * FROM tf_model WHERE model_path IN "
            + "<foreach collection='paths' item='path' open='(' separator=',' close=')'>#{path}</foreach></script>")
    List<ModelSyncDto> selectByPaths(@Param("paths") List<String> paths);

    @Select("SELECT * FROM tf_model_column WHERE tf_model_id = #{tfModelId}")
    List<ModelSyncDto.Column> selectColumns(@Param("tfModelId") Long tfModelId);
}
