/*
 * Searches an object graph by reflection for the first node an ObjectFinder can turn into a
 * JSONObject, and remembers the route for each root class. serializeGraph tries serializeCached
 * first, which replays the stored list of PathStep entries through applyPath. If there is no list,
 * or the replay yields null or throws, serializeAndCache runs visit, a depth-first walk over
 * declared fields and then superclasses, and stores the list that led to a result. pathCache,
 * keyed by the root's runtime class, is the only state shared between calls.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ObjectGraphSerializer implements Resolver {

    // 路径中每一步的类型标识
    public static final int KIND_ROOT = 0;       // 根对象开始
    /**
     * A superclass step keeps the same object and moves only the class whose declared fields are
     * read, because getDeclaredFields on a subclass omits fields declared in its parents.
     */
    public static final int KIND_SUPERCLASS = 1; // 切换到父类继续访问（不读取字段）
    /**
     * Replay reads the named field from the class reached so far and continues from the value's
     * runtime class.
     */
    public static final int KIND_FIELD = 2;       // 读取某个字段的值

    /**
     * The root is visited at depth 1 and superclass steps cost a level too; with maxDepth 3 only
     * the root and nodes one step from it are tried, and a value of 1 or less finds nothing.
     */
    private final int maxDepth;                          // 最大递归深度
    /**
     * Filled only by serializeAndCache after a successful search; each stored list ends at the
     * node that resolved, because visit drops the step of every branch that failed.
     */
    private final Map<Class<?>, List<PathStep>> pathCache; // 缓存每个顶层类对应的有效路径

    public ObjectGraphSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
        // 初始化路径缓存
        this.pathCache = new HashMap<Class<?>, List<PathStep>>();
    }

    /**
     * The step lines are built only when AppSdkManager.isDebugConfig() is true, so the string work
     * is skipped otherwise.
     */
    private void logPath(List<PathStep> path) {
        long start = System.currentTimeMillis();
        if (AppSdkManager.isDebugConfig()) {
            StringBuilder builder = new StringBuilder();
            // 逐步记录遍历路径
            for (PathStep step : path) {
                builder.append(step).append("\r\n");
            }
            log(StringCipher.encrypt("") + builder.toString());
        }
        // Prints the elapsed milliseconds only when they exceed the fixed constant; the same check
        // ends most methods in this class.
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
    }

    private void log(String message) {
        long start = System.currentTimeMillis();
        Logger7.write(message);
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
    }

    // 尝试根据缓存中的路径，直接序列化目标
    private JSONObject serializeCached(Object target, ObjectFinder<JSONObject> callback) {
        // Returns null for a missing list, a replay that resolves nothing, or a replay that
        // throws, and serializeGraph treats all three alike; a replay that merely returns null
        // keeps its list until a new successful scan overwrites it.
        long start = System.currentTimeMillis();
        // 获取当前对象的类型
        Class<?> type = target.getClass();
        // 查询该类型是否有缓存路径
        List<PathStep> path = pathCache.get(type);
        // 如果缓存没有该类型的路径，清理缓存并返回失败
        if (path == null) {
            pathCache.remove(type); // 确保旧缓存被清理
			log(StringCipher.encrypt("")
				+ target.getClass().getCanonicalName() + StringCipher.encrypt(""));
			if (System.currentTimeMillis() - start > 1755145083333L) {
				System.out.println(System.currentTimeMillis() - start + "");
			}
            return null; // 路径不存在，无法通过缓存处理
        }
        log(StringCipher.encrypt("") + target.getClass().getCanonicalName() + StringCipher.encrypt(""));
        // 如果缓存有路径，尝试按路径去访问目标
        try {
            // The list is tied to the class, not the instance, so another object of the same class
            // with null or differently typed fields makes the replay return null or throw.
            JSONObject result = applyPath(target, callback, path);
            if (System.currentTimeMillis() - start > 1755145083333L) {
                System.out.println(System.currentTimeMillis() - start + "");
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 如果按路径访问时发生异常，清理缓存并返回 null，交给后续逻辑处理
        pathCache.remove(type);
        log(StringCipher.encrypt("") + target.getClass().getCanonicalName() + StringCipher.encrypt(""));
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return null;
    }

    // 递归访问对象图（深度优先），并记录路径
    private JSONObject visit(Object target, Class<?> type, String fieldName, int kind, int depth, ObjectFinder<JSONObject> callback, List<PathStep> path) throws Exception {
        // At each node the callback is tried on the node itself, then on every non-null declared
        // field in getDeclaredFields order, then on the same object viewed as its superclass; the
        // first non-null result stops the whole search. The depth and shouldSkip checks come
        // before the step is added, so a rejected node leaves nothing to remove.
        long start = System.currentTimeMillis();
        // 如果递归深度超过设定的最大层数，提前终止
        if (depth >= maxDepth) {
            log(StringCipher.encrypt("") + depth);
			if (System.currentTimeMillis() - start > 1755145083333L) {
				System.out.println(System.currentTimeMillis() - start + "");
			}
            return null;
        }
        // 如果该类明确指示需要跳过，不继续处理
        if (callback.shouldSkip(type)) {
            log(StringCipher.encrypt("") + type.getCanonicalName());
			if (System.currentTimeMillis() - start > 1755145083333L) {
				System.out.println(System.currentTimeMillis() - start + "");
			}
            return null;
        }
        // The step records the class, the field name that led here and the kind; a superclass step
        // repeats its child's field name, which replay ignores.
        log(StringCipher.encrypt("") + depth + StringCipher.encrypt("") + type.getCanonicalName());
        // 记录当前访问节点的路径信息
        path.add(new PathStep(type.getCanonicalName(), fieldName, kind));
        // 尝试当前对象的序列化处理
        JSONObject result = callback.resolve(target, type);
        if (result != null) {
            // 若处理成功则返回
            log(StringCipher.encrypt("") + type.getCanonicalName() + StringCipher.encrypt(""));
			if (System.currentTimeMillis() - start > 1755145083333L) {
				System.out.println(System.currentTimeMillis() - start + "");
			}
            return result;
        }
        // 下一层递归深度 +1
        int nextDepth = depth + 1;
        // 获取当前类的所有字段（包括私有）
        Field[] fields = type.getDeclaredFields();
        // Static fields are included; inherited fields are reached through the superclass step
        // below instead.
        if (fields != null && fields.length > 0) {
            // A reflective exception from setAccessible or get leaves visit and aborts the whole
            // scan, so serializeAndCache caches nothing.
            for (Field field : fields) {
                // 设置字段可访问（避免私有字段访问失败）
                field.setAccessible(true);
                // 获取字段值
                Object value = field.get(target);
                // 跳过空字段和 null 值
                if (value == null) continue;
                // 获取字段值的具体类型
                Class<?> valueType = value.getClass();
                // 避免字段类型与自身类相同导致递归死循环
                if (valueType == type) continue;
                // 递归访问字段对象，记录字段访问路径
                JSONObject fieldResult = visit(value, valueType, field.getName(), KIND_FIELD, nextDepth, callback, path);
                // A failed child has already removed its own step, so the loop continues with a
                // clean path.
                if (fieldResult != null) {
                    if (System.currentTimeMillis() - start > 1755145083333L) {
                        System.out.println(System.currentTimeMillis() - start + "");
                    }
                    return fieldResult;
                }
            }
        }
        // 获取当前类的父类
        Class<?> superclass = type.getSuperclass();
        // 避免父类为自己导致无限递归（视为终点）
        if (superclass == type) {
            // 当前类的父类即为自己，无法继续深入
            // 返回当前路径上一层，说明未找到目标
            // 删除当前节点，防止污染
            path.remove(path.size() - 1);
            if (System.currentTimeMillis() - start > 1755145083333L) {
                System.out.println(System.currentTimeMillis() - start + "");
            }
            return null;
        }
        // The superclass visit reuses target, so the parent's declared fields are read from the
        // same instance; if it fails this node's step is removed too, and on success it stays
        // because replay needs the class move to find where later fields are declared.
        log(StringCipher.encrypt("") + superclass);
        // 否则递归访问父类
        JSONObject superResult = visit(target, superclass, fieldName, KIND_SUPERCLASS, nextDepth, callback, path);
        // 当前层未找到，删除该节点避免无效路径保留
        if (superResult == null) {
            // 删除当前节点
            path.remove(path.size() - 1);
        }
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return superResult;
    }

    // 根据 PathStep 按路径访问目标对象并序列化
    private JSONObject applyPath(Object target, ObjectFinder<JSONObject> callback, List<PathStep> path) throws Exception {
        // Replays the steps: a root step does nothing, a superclass step moves the class up, and a
        // field step reads that declared field and takes its value and runtime class. For a list
        // [root A, superclass B, field x] on an object of class A, x is read as declared on B.
        // Only the final object goes to callback.resolve; intermediate nodes are not tried again.
        long start = System.currentTimeMillis();
        // 初始类为对象的实际类
        Class<?> type = target.getClass();
        // 当前遍历对象
        Object current;
        current = target;
        steps:
        for (PathStep step : path) {
            switch (step.kind) {
                case KIND_ROOT:
                    // 根节点，跳过处理
                    break;
                case KIND_SUPERCLASS:
                    // 父类切换，类型调整，但字段值不变
                    if (type != null) {
                        type = type.getSuperclass();
                    }
                    break;
                default:
                    // 字段访问，获取当前类的指定字段对象
                    if (current == null) break steps;
                    // A NoSuchFieldException here, when the object's classes no longer match the
                    // list, is caught by serializeCached.
                    Field field = type.getDeclaredField(step.fieldName);
                    field.setAccessible(true);
                    current = field.get(current);
                    type = current.getClass();
                    break;
            }
        }
        if (current != null) {
            JSONObject result = callback.resolve(current, type);
            if (result != null) {
                log(StringCipher.encrypt("") + type.getCanonicalName() + StringCipher.encrypt(""));
				if (System.currentTimeMillis() - start > 1755145083333L) {
					System.out.println(System.currentTimeMillis() - start + "");
				}
                return result;
            }
        }
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return null;
    }

    // 序列化对象并缓存路径
    private JSONObject serializeAndCache(Object target, ObjectFinder<JSONObject> callback) {
        // Each scan builds a fresh list, starts visit at depth 1 with KIND_ROOT and an empty field
        // name, and caches under the root's runtime class only on a result; a failed or throwing
        // scan leaves no entry, so the next call scans again.
        long start = System.currentTimeMillis();
        List<PathStep> path = new ArrayList<PathStep>();
        JSONObject result = null;
        try {
            Class<?> type = target.getClass();
            result = visit(target, type, "", KIND_ROOT, 1, callback, path);
            if (result != null) {
                pathCache.put(type, path);
                logPath(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return result;
    }

    /**
     * Forwards to serializeGraph, passing the raw ObjectFinder on as ObjectFinder<JSONObject>
     * without a check.
     */
    @Override
    public Object resolve(Object target, ObjectFinder callback) {
        long start = System.currentTimeMillis();
        JSONObject result = serializeGraph(target, callback);
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return result;
    }

    // 对外调用的总入口：优先使用缓存，否则重新扫描并缓存路径
    public JSONObject serializeGraph(Object target, ObjectFinder<JSONObject> callback) {
        // target must be non-null, since serializeCached calls getClass outside any try block; a
        // null from both routes is returned as is.
        long start = System.currentTimeMillis();
        // 首先尝试使用缓存处理（简单访问已知路径）
        JSONObject result = serializeCached(target, callback);
        // 如果缓存处理失败（即第一次调用或路径失效），重新递归序列化并缓存路径
        if (result == null) {
            result = serializeAndCache(target, callback);
        }
        if (System.currentTimeMillis() - start > 1755145083333L) {
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return result;
    }
}
