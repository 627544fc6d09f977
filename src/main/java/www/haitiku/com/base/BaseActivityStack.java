/*
 * Keeps one app-wide stack of open activities so they can all be finished with one call.
 * BaseAty.onCreate adds each activity and BaseAty.onDestroy removes it. The stack is a static
 * field, created on the first add.
 */
package www.haitiku.com.base;

import android.app.Activity;
import android.content.ComponentName;

import java.util.Stack;

public final class BaseActivityStack {

    // 用来保存应用程序的所有Activity对象
    private static Stack<Activity> activityStack;

    // 为了保证全局的使用的是同一个activity堆栈，将该类设计为单例模式
    private static final BaseActivityStack instance = new BaseActivityStack();

    public static BaseActivityStack create() {
        return instance;
    }

    /**
     * 每次建立Activity的时候将其保存到该堆栈中
     *
     * @param act
     */
    public void addActivity(Activity act) {
        if (activityStack == null) {   // 如果堆栈为空则实例化一个堆栈
            activityStack = new Stack<>();
        }
        activityStack.add(act);
    }

    /**
     * 退出所有的Activity
     * <p>
     * 保留主页面
     */
    public void finishAllActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            for (int i = 0; i < activityStack.size(); i++) {
                if (activityStack.get(i) != null) {
                    Activity tmpAct = activityStack.get(i);
                    if (!"www.haitiku.com.MainActivity".equals(tmpAct.getComponentName().getClassName())){
                        tmpAct.finish();
                    }
                }
            }
        }
    }


    /**
     * 销毁的时候需要从堆栈中清除
     *
     * @param actToClear
     */
    public void finishActivity(Activity actToClear) {
        if (activityStack != null && activityStack.size() > 0) {
            for (int i = 0; i < activityStack.size(); i++) {
                ComponentName activityName = activityStack.get(i).getComponentName();
                // Entries match by component name, but remove drops the given instance itself.
                if (actToClear.getComponentName().equals(activityName)) {
                    activityStack.remove(actToClear);
                }
            }

        }

    }

}
