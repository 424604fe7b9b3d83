// Stand-in for Capacitor's PermissionState.
package com.getcapacitor;

/**
 * Only two states here; Capacitor's enum also has DENIED and PROMPT_WITH_RATIONALE.
 */
public enum PermissionState {
    GRANTED,
    PROMPT
}
