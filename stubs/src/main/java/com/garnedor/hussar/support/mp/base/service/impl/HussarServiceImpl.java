package com.garnedor.hussar.support.mp.base.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;
import com.garnedor.hussar.support.mp.base.service.HussarService;

/**
 * Stand-in for the host platform's base service implementation.
 */
public class HussarServiceImpl<M extends HussarMapper<T>, T> extends ServiceImpl<M, T> implements HussarService<T> {
}
