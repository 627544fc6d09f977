/* Stand-in for AndPermission's Rationale: resume() goes on with the permission request. */
package com.yanzhenjie.permission;

public interface Rationale {

    void resume();
}
