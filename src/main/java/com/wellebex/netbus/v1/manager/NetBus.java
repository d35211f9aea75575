/*
 * Forwards pregnancy queries to GravidaRequestManager with the application context, and runs a
 * reflection-based SQLite store. Each class maps to a table named after its simple name, and its
 * columns are the non-static, non-transient fields of the class and its superclasses. A field
 * marked @Id becomes the primary key. db opens the database lazily, and table issues CREATE TABLE
 * IF NOT EXISTS the first time a class is used in the process. Values are written as text and
 * converted back by field type on read.
 */
package com.wellebex.netbus.v1.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellebex.core.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.db.QueryBuilderVO;
import com.wellebex.core.db.annotation.Id;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.GravidaRequestManager;
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 业务总线：孕期管理等查询的入口，本地数据库(实体类即表，字段即列)的查询与保存，用户状态监听
 */
public class NetBus {

    private static NetBus instance;
    private SQLiteDatabase database;
    /**
     * Holds the classes whose CREATE TABLE has already run in this process. An existing table is
     * left as it is, so later fields are not added to it.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    public static synchronized NetBus getInstance() {
        if (instance == null) {
            instance = new NetBus();
        }
        return instance;
    }

    private Context getContext() {
        return Ioc.getIoc().getApplication();
    }

    /** 查询用户是否已设置预产期：未设置时返回的数据为空 */
    public void querySetGravida(IHttpRequestListener<GravidaSetRes> listener) {
        GravidaRequestManager.querySetGravida(getContext(), listener);
    }

    /** 查询孕期信息(预产期、孕天数、孕周) */
    public void queryGravidaInfo(IHttpRequestListener<GravidaInfoRes> listener) {
        GravidaRequestManager.queryGravidaInfo(getContext(), listener);
    }

    /** 查询孕周详情(检查项、提醒) */
    public void queryGravidaWeek(Long weekId, String index, IHttpRequestListener<GravidaWeekRes> listener) {
        GravidaRequestManager.queryGravidaWeek(getContext(), weekId, index, listener);
    }

    public void removeUserStatusListener(IUserStatusListener listener) {
        WellebexUserManager.getInstance().unRegister(listener);
    }

    /** 按条件查询实体 */
    @SuppressWarnings("unchecked")
    public <T> List<T> queryDB(QueryBuilderVO vo) {
        Class<?> bean = vo.getQueryBean();
        StringBuilder where = new StringBuilder();
        String[] args = null;
        // Each where field is followed by vo.getType().getSql() and joined with AND. That SQL must
        // supply one placeholder per field, because args gets one value per field through
        // String.valueOf, so a null value binds as "null".
        if (vo.isWhereType() && vo.getWhereField() != null) {
            args = new String[vo.getWhereField().length];
            for (int i = 0; i < args.length; i++) {
                where.append(i > 0 ? " AND " : "").append(vo.getWhereField()[i]).append(vo.getType().getSql());
                args[i] = String.valueOf(vo.getWhereValue()[i]);
            }
        }
        List<T> list = new ArrayList<>();
        // table(bean) runs inside this call and creates the table if needed; a null selection
        // returns every row.
        Cursor cursor = db().query(table(bean), null, where.length() > 0 ? where.toString() : null, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // newInstance needs an accessible no-argument constructor. Reflection errors are
                // rethrown as IllegalStateException after the cursor closes.
                Object item = bean.newInstance();
                for (Field f : columns(bean)) {
                    int index = cursor.getColumnIndex(f.getName());
                    // A column missing from the result, or null in the row, leaves the field at
                    // its default; for example, a null Integer status stays null.
                    if (index >= 0 && !cursor.isNull(index)) {
                        f.set(item, toValue(f.getType(), cursor.getString(index)));
                    }
                }
                list.add((T) item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** 新增一条实体 */
    public long saveDB(Object bean) {
        // Returns the new row id, or -1 when the insert fails, such as on a duplicate primary key.
        return db().insert(table(bean.getClass()), null, values(bean));
    }

    /** 按主键(@Id 字段)更新实体 */
    public int updateDB(Object bean) {
        // The key is the first @Id field found, searching the class before its superclasses. All
        // columns, including the key, are rewritten. The affected row count is returned, which is
        // 0 when no @Id field exists or no row matches.
        for (Field f : columns(bean.getClass())) {
            if (f.isAnnotationPresent(Id.class)) {
                try {
                    return db().update(table(bean.getClass()), values(bean), f.getName() + "=?", new String[]{String.valueOf(f.get(bean))});
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return 0;
    }

    /**
     * Synchronized so that concurrent first calls open one helper. onCreate and onUpgrade are
     * empty, so the schema comes only from table; the name and version come from app resources.
     */
    private synchronized SQLiteDatabase db() {
        if (database == null) {
            Context context = getContext();
            database = new SQLiteOpenHelper(context, context.getString(R.string.wellebex_app_db_name), null,
                    context.getResources().getInteger(R.integer.wellebex_app_db_version)) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return database;
    }

    /** 表名即类名，首次使用时建表 */
    private synchronized String table(Class<?> bean) {
        String name = bean.getSimpleName();
        // add returns true only on the first call per class. For NotificationMsgDB, msgId gets
        // PRIMARY KEY and the other columns have no declared type.
        if (tables.add(bean)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            List<Field> fields = columns(bean);
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(fields.get(i).getName())
                        .append(fields.get(i).isAnnotationPresent(Id.class) ? " PRIMARY KEY" : "");
            }
            db().execSQL(sql.append(")").toString());
        }
        return name;
    }

    private static List<Field> columns(Class<?> bean) {
        List<Field> fields = new ArrayList<>();
        // Walks from the class up to Object, subclass fields first. setAccessible lets protected
        // and private fields be read and written. Transient fields, such as the list-row extras of
        // NotificationContactItemDB, are left out.
        for (Class<?> c = bean; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(bean.getClass())) {
                Object v = f.get(bean);
                // Each value is stored as its string form, so Long 5 becomes "5" and true becomes
                // "true"; null stays null.
                values.put(f.getName(), v == null ? null : String.valueOf(v));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static Object toValue(Class<?> type, String s) {
        if (type == Long.class || type == long.class) return Long.valueOf(s);
        if (type == Integer.class || type == int.class) return Integer.valueOf(s);
        if (type == Double.class || type == double.class) return Double.valueOf(s);
        // Boolean.valueOf gives true only for "true", ignoring case, so "1" reads back as false. A
        // malformed number throws NumberFormatException out of queryDB after the cursor closes.
        if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(s);
        return s;
    }
}
