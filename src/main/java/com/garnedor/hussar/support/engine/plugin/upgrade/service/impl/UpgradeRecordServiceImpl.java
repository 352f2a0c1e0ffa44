/*
 * Finds the highest version recorded as successfully applied, which the manager uses to decide
 * which upgrade steps are still pending.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garnedor.hussar.platform.core.utils.HussarUtils;
import com.garnedor.hussar.support.engine.plugin.upgrade.dao.UpgradeRecordMapper;
import com.garnedor.hussar.support.engine.plugin.upgrade.entity.UpgradeRecord;
import com.garnedor.hussar.support.engine.plugin.upgrade.service.UpgradeRecordService;
import com.garnedor.hussar.support.engine.plugin.upgrade.util.ComparableVersion;
import com.garnedor.hussar.support.engine.plugin.upgrade.util.ListUtils;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Service;

@Service
public class UpgradeRecordServiceImpl extends HussarServiceImpl<UpgradeRecordMapper, UpgradeRecord> implements UpgradeRecordService {

    @Override
    public String maxVersion() {
        // Only rows with success equal to 1 count, so a failed attempt does not advance the
        // baseline and its step is selected again on the next run.
        List<UpgradeRecord> records = list(Wrappers.lambdaQuery(UpgradeRecord.class).eq(UpgradeRecord::getSuccess, 1));
        if (HussarUtils.isEmpty(records)) {
            // With no successful record, the baseline is whatever ListUtils.new_ returns for this
            // call site.
            return ListUtils.new_("");
        }
        Optional<UpgradeRecord> optional;
        // Versions are ordered with ComparableVersion, the same comparison the manager uses for
        // filtering, so both sides agree on which version is newest.
        if ((optional = records.stream().max(Comparator.comparing(x -> new ComparableVersion(x.getVersion())))).isPresent()) {
            return optional.get().getVersion();
        }
        return records.get(0).getVersion();
    }
}
