/*
 * Maps a JSON string to a RetriggerAction by exact constant name; "suspend" or an unknown name
 * makes valueOf throw IllegalArgumentException.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.enums.EnumDeserializer;

public class RetriggerActionDeserializer extends EnumDeserializer<RetriggerAction> {
    @Override
    protected RetriggerAction fromString(String value) {
      return RetriggerAction.valueOf(value);
    }
}
