package com.google.android.gms.common.api;

/**
 * The API a call belongs to; the constructors that take it drop it.
 */
public class p_2 {
}
