/*
 * Generic holder for a key of type K and a value of type V. Both can be replaced after
 * construction, and both are null after the no-argument constructor. Serialization succeeds only
 * if the held objects are serializable.
 */
package com.lorvoto.shared.modules.common;

import java.io.Serializable;

/**
 * A mutable key and value pair.
 */
public class KeyValuePair<K, V> implements Serializable {

    private K key;
    private V value;

    public KeyValuePair() {
    }

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
