/*
 * Parses a Quartz-style cron expression and builds a CronInfo holding the expression, a US-English
 * description and, when one exists, the next firing time after now.
 */
package com.lorvoto.shared.util;

import com.cronutils.descriptor.CronDescriptor;
import com.cronutils.model.Cron;
import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinition;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

/**
 * The Class CronUtil.
 */
public class CronUtil {

    /**
     * Gets the cron info.
     *
     * @param cronSchedule the cron schedule
     * @return the cron info
     */
    public static CronInfo getCronInfo(String cronSchedule) {
        CronDefinition cronDefinition = CronDefinitionBuilder.instanceDefinitionFor(CronType.QUARTZ);
        CronParser parser = new CronParser(cronDefinition);
        CronDescriptor descriptor = CronDescriptor.instance(Locale.US);

        // The Quartz definition set above decides which expressions parse; an expression outside
        // that syntax makes this call fail before any CronInfo is built.
        Cron cron = parser.parse(cronSchedule);
        CronInfo cronInfo = new CronInfo(cronSchedule);
        cronInfo.setDescription(descriptor.describe(cron));
        ExecutionTime executionTime = ExecutionTime.forCron(cron);

        // The search starts from the current moment in the system default zone; an empty result
        // leaves nextRunTime unset rather than failing.
        Optional<ZonedDateTime> nextExecution = executionTime.nextExecution(ZonedDateTime.now());
        nextExecution.ifPresent(execution -> cronInfo.setNextRunTime(Date.from(execution.toInstant())));

        return cronInfo;

    }

    /**
     * Instantiates a new cron util.
     */
    private CronUtil() {
    }

}
