package com.wellebex.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件注入：字段绑定到 id 名与字段名相同的控件（如 splashTvTime -> R.id.splashTvTime）。
 * 由 BaseActivity 在设置布局后、WellebexBaseFragment 在创建视图后完成绑定（BaseActivity.injectViews）。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView {
}
