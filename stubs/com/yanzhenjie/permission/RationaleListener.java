/* Stand-in for AndPermission's RationaleListener: called before a request that Android wants explained. */
package com.yanzhenjie.permission;

public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
