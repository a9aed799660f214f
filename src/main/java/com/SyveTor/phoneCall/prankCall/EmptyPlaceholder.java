/*
 * Declares a final class that has no fields or methods.
 */
package com.SyveTor.phoneCall.prankCall;

public final class EmptyPlaceholder {
}
