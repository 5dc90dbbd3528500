/*
 * Turns a string into EdiScheduledJobTask by exact constant name; valueOf throws on unknown names.
 */
package com.lorvoto.shared.modules.edi.schedule.task;

import com.lorvoto.shared.enums.EnumDeserializer;

public class EdiScheduledJobTaskDeserializer extends EnumDeserializer<EdiScheduledJobTask> {

    @Override
    protected EdiScheduledJobTask fromString(String value) {
        return EdiScheduledJobTask.valueOf(value);
    }
}
