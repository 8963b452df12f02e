/*
 * A fixed login-failure result whose message text is built into toString.
 */
package com.dalmero.app.data.repository;

public final class LoginError implements UiResult {

    @Override
    public final boolean equals(final Object x) {
        if (this == x) return true;
        if (!(x instanceof LoginError)) {
            return false;
        }
        // Both sides are the same literal, so any two LoginError instances compare equal, which
        // matches the constant hash code.
        if (!"登录失败，请检查验证码后重试".equals("登录失败，请检查验证码后重试")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 321967592;
    }

    @Override
    public final String toString() {
        return "Error(message=登录失败，请检查验证码后重试)";
    }
}
