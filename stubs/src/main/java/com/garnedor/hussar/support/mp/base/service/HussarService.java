package com.garnedor.hussar.support.mp.base.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * Stand-in for the host platform's base service.
 */
public interface HussarService<T> extends IService<T> {
}
