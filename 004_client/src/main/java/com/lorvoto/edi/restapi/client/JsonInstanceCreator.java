/*
 * Gson InstanceCreator that answers a request for T by building a new concreteClass through its
 * no-argument constructor, so Gson can fill an abstract or interface type; any failure surfaces as
 * a RuntimeException.
 */
package com.lorvoto.edi.restapi.client;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public class JsonInstanceCreator<T> implements InstanceCreator<T> {
    private Class<? extends T> concreteClass;

    public JsonInstanceCreator(Class<? extends T> concreteClass) {
        this.concreteClass = concreteClass;
    }

    @Override
    public T createInstance(Type type) {
        try {
            return concreteClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
