/*
 * Empty interface with no methods; LoginError implements it as a result type.
 */
package com.dalmero.app.data.repository;

public interface UiResult {
}
