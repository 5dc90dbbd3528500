package com.garvonia.core.data;

/**
 * A Marker Interface.
 */
public interface Immutable {

}
