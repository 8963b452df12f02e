/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.dalmero.app.data.repository;

public interface ResultMarker {
}
