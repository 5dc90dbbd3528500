/*
 * Round-trips a contact history model through Java object serialization in memory and checks that
 * its old and new limit-amount maps come back equal. The model is written by ObjectOutputStream
 * into a byte array and read back by ObjectInputStream over those bytes, so the test fails if the
 * model or its map fields cannot be serialized.
 */
package com.lorvoto.shared.modules.allocation;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

/**
 * Java serialization of an allocation contact history entry, as a session or cache stores it.
 */
public class MatterInvoiceAllocationContactHistoryModelTest {

    @Test
    public void theLimitAmountsSurviveSerialization() throws Exception {
        MatterInvoiceAllocationContactHistoryModel model = new MatterInvoiceAllocationContactHistoryModel();
        model.setOldLimitAmount(Collections.singletonMap("USD", "100.00"));
        model.setNewLimitAmount(Collections.singletonMap("USD", "250.00"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before toByteArray reads the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(model);
        }
        MatterInvoiceAllocationContactHistoryModel read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (MatterInvoiceAllocationContactHistoryModel) in.readObject();
        }
        assertEquals(Collections.singletonMap("USD", "100.00"), read.getOldLimitAmount());
        assertEquals(Collections.singletonMap("USD", "250.00"), read.getNewLimitAmount());
    }
}
