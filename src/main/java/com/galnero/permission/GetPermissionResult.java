package com.galnero.permission;

/**
 * The answer to a runtime permission request.
 */
public interface GetPermissionResult {
    void resultPermissionSuccess();

    void resultPermissionRevoked();
}
