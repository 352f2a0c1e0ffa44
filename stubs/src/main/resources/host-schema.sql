-- Tables of the host platform's stand-ins (MySQL / MariaDB)
CREATE TABLE IF NOT EXISTS api_naming (business_id BIGINT PRIMARY KEY, service_id BIGINT, service_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS node_business (node_id BIGINT PRIMARY KEY, node_name VARCHAR(255), node_class VARCHAR(255),
    node_type VARCHAR(32), node_dec VARCHAR(500), action_name VARCHAR(255), data_service_code VARCHAR(255),
    data_service_action_name VARCHAR(255), json_params LONGTEXT, model_id BIGINT);
CREATE TABLE IF NOT EXISTS node_business_inout (inout_id BIGINT PRIMARY KEY, node_id BIGINT, inout_type VARCHAR(32), inout_alias VARCHAR(255));
CREATE TABLE IF NOT EXISTS node_business_pm (parameter_id BIGINT PRIMARY KEY, node_id BIGINT, inout_id BIGINT, column_id BIGINT,
    parameter_alias VARCHAR(255), parameter_type VARCHAR(32), parameter_dec VARCHAR(500), creator BIGINT, create_time DATETIME,
    last_editor BIGINT, last_time DATETIME, del_flag VARCHAR(8));
CREATE TABLE IF NOT EXISTS dataservice_dto (code VARCHAR(255) PRIMARY KEY, class_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS relationship (model_id BIGINT PRIMARY KEY, master_table_id BIGINT);
CREATE TABLE IF NOT EXISTS relationship_join (id BIGINT PRIMARY KEY, model_id BIGINT, left_table_id BIGINT, right_table_id BIGINT,
    param_name VARCHAR(255), relation VARCHAR(32));
CREATE TABLE IF NOT EXISTS relationship_on (id BIGINT PRIMARY KEY, join_id BIGINT, left_column_id BIGINT, right_column_id BIGINT);
CREATE TABLE IF NOT EXISTS model_relationship (related_id BIGINT PRIMARY KEY, parent_path VARCHAR(1000), table_id BIGINT,
    type VARCHAR(32), relation VARCHAR(32), param_name VARCHAR(255), tfmodel_id BIGINT);
CREATE TABLE IF NOT EXISTS model_columns (model_column_id BIGINT PRIMARY KEY, column_id BIGINT, column_name VARCHAR(255),
    related_id BIGINT, column_alias VARCHAR(255), tfmodel_column_id BIGINT);
CREATE TABLE IF NOT EXISTS metadata_table (table_id BIGINT PRIMARY KEY, table_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS metadata_column (column_id BIGINT PRIMARY KEY, table_id BIGINT, column_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS tf_model (tf_model_id BIGINT PRIMARY KEY, model_path VARCHAR(255), table_name VARCHAR(255),
    node_type VARCHAR(32), param_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS tf_model_column (tf_column_id BIGINT PRIMARY KEY, tf_model_id BIGINT, column_alias VARCHAR(255));
