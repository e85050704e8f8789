/*
 * Wraps every method annotated with CheckLogin so that its body runs only when UserUtil holds a
 * non-empty user id. When no one is logged in, the body is skipped. If the top activity is already
 * a LoginAuthActivity, a short toast asks the user to log in; otherwise OneKeyLoginUtil.getPhoneNo
 * is started from the top activity. A single aspect instance is created during class
 * initialization and handed out through aspectOf.
 */
package com.bratetra.smartearth.activity.login;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.bratetra.smartearth.util.UserUtil;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CheckLoginAspectJ {

    private static final String TAG = "CheckLogin";

    /**
     * Returns the single instance, or throws NoAspectBoundException carrying the saved
     * initialization failure if static initialization did not create it.
     */
    public static CheckLoginAspectJ aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.bratetra.smartearth.activity.login.CheckLoginAspectJ", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public static /* synthetic */ CheckLoginAspectJ ajc$perSingletonInstance = null;

    static {
        // Any throwable from creating the instance is stored, not rethrown, so class loading still
        // succeeds and the failure only shows up later through aspectOf.
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    private static /* synthetic */ void ajc$postClinit() {
        ajc$perSingletonInstance = new CheckLoginAspectJ();
    }

    private static /* synthetic */ Throwable ajc$initFailureCause;

    /**
     * 定义方法切入点 execution (方法签名)，匹配带 CheckLogin 注解的方法
     */
    @Pointcut("execution(@com.bratetra.smartearth.activity.login.CheckLogin * *(..))")
    public void executionCheckLogin() {
    }

    /**
     * 切面方法，环绕增强，ProceedingJoinPoint 执行切点
     */
    @Around("executionCheckLogin()")
    public void checkLogin(ProceedingJoinPoint point) throws Throwable {
        //登录后才能往下走
        boolean isLogin = !TextUtils.isEmpty(UserUtil.INSTANCE.getUserId());
        // getThis() gives the object executing the advised method; its text is used only for the
        // log line below.
        String methodCheckLogin = point.getThis().toString();


        Log.e("pieplus_aspectJ", methodCheckLogin);
        // Not logged in: the annotated method never runs and the caller gets no exception, just
        // the toast or the login flow.
        if (!isLogin) {
            // 登录页已在前台时只提示，不再拉起一键登录
            if (ActivityUtils.getTopActivity() instanceof LoginAuthActivity) {
                ToastUtils.showShort("请先登录");
            } else {
                OneKeyLoginUtil.getPhoneNo(ActivityUtils.getTopActivity());
            }


        } else {
            // Logged in: runs the annotated method itself, and anything it throws propagates out
            // of this advice.
            point.proceed();
        }

    }

}
