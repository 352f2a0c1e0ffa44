package com.garnedor.hussar.support.mp.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * Stand-in for the host platform's base mapper.
 */
public interface HussarMapper<T> extends BaseMapper<T> {
}
