/*
 * Process-wide cache of popup-dialog rules with lookup helpers over it. loadDialogConditions
 * fetches the rules for the current user id and, on success, replaces the cache through
 * updateDialogConditions before calling PageStatisticsManager.initConditions with the same
 * activity. The query methods walk the copy-on-write list and return new lists, so callers cannot
 * change the cache through a result, though the rule objects in it are shared. Scene codes 1 to 7
 * and type codes 1 to 4 are plain ints that getSceneName and getTypeName turn into display names.
 * getFilteredDialogConditions is the only lookup that also checks status, the deletion flag and
 * the user thresholds.
 */
package com.ixsavio.frame.manager;

import android.app.Activity;
import android.util.Log;

import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DialogConditionManager {

    private static final String TAG = "DialogConditionManager";
    /**
     * Created lazily on the first getInstance call; the method is synchronized, so two threads
     * cannot each create an instance.
     */
    private static DialogConditionManager instance;
    /**
     * Copy-on-write, so each for-each loop below walks a snapshot and cannot throw
     * ConcurrentModificationException while an update or clear runs; writers are also synchronized
     * on the manager.
     */
    private final CopyOnWriteArrayList<DialogConditionBean> dialogConditions;

    private DialogConditionManager() {
        dialogConditions = new CopyOnWriteArrayList<>();
    }

    /**
     * 获取单例实例
     */
    public static synchronized DialogConditionManager getInstance() {
        if (instance == null) {
            instance = new DialogConditionManager();
        }
        return instance;
    }

    /**
     * 更新弹窗条件数据
     * @param conditions 弹窗条件列表
     */
    public synchronized void updateDialogConditions(List<DialogConditionBean> conditions) {
        // Clearing first means a null or empty list empties the cache instead of keeping the old
        // rules. A reader that is not synchronized can run between clear and addAll and see an
        // empty cache.
        dialogConditions.clear();
        if (conditions != null && !conditions.isEmpty()) {
            dialogConditions.addAll(conditions);
            Log.d(TAG, "更新弹窗配置数据，总数: " + conditions.size() );
        } else {
            Log.d(TAG, "弹窗配置数据为空" );
        }
    }

    /**
     * 加载弹窗条件：video/popWindow/list 的规则替换缓存，再交给 PageStatisticsManager（它的购买回调需要 activity）
     */
    public void loadDialogConditions(Activity activity) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl(BaseRequestApi.GET_DAILOG_CONDITION)).addParams(map).build()
                .getAsync(new ICallback<List<DialogConditionBean>>(false) {
                    @Override
                    public void onSuccess(List<DialogConditionBean> list) {
                        // The cache is already replaced when initConditions runs, so that call
                        // happens after the new rules are stored.
                        updateDialogConditions(list);
                        PageStatisticsManager.getInstance().initConditions(activity);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failed request only logs, so whatever rules were cached before stay in
                        // place.
                        Log.w(TAG, "loadDialogConditions: " + msg);
                    }
                });
    }

    /**
     * 获取所有弹窗条件
     */
    public List<DialogConditionBean> getAllDialogConditions() {
        // A new list holding the same bean objects; adding or removing items in it does not touch
        // the cache.
        return new ArrayList<>(dialogConditions);
    }

    /**
     * 根据场景获取弹窗条件
     * @param scene 场景ID
     */
    public List<DialogConditionBean> getDialogConditionsByScene(int scene) {
        List<DialogConditionBean> result = new ArrayList<>();
        for (DialogConditionBean condition : dialogConditions) {
            // The scene is checked for null before comparing it with an int, which avoids an
            // unboxing NullPointerException; a rule with no scene never matches.
            if (condition.getScene() != null && condition.getScene() == scene) {
                result.add(condition);
            }
        }
        Log.d(TAG, "场景 " + scene + " 的弹窗配置数量: " + result.size());
        return result;
    }

    /**
     * 根据类型获取弹窗条件
     * @param type 弹窗类型 (1=会员弹窗, 2=金币弹窗, 3=内容弹窗, 4=优惠弹窗)
     */
    public List<DialogConditionBean> getDialogConditionsByType(int type) {
        List<DialogConditionBean> result = new ArrayList<>();
        for (DialogConditionBean condition : dialogConditions) {
            if (condition.getType() != null && condition.getType() == type) {
                result.add(condition);
            }
        }
        Log.d(TAG, "类型 " + type + " 的弹窗配置数量: " + result.size());
        return result;
    }

    /**
     * 根据场景和类型获取弹窗条件
     * @param scene 场景ID
     * @param type 弹窗类型
     */
    public List<DialogConditionBean> getDialogConditionsBySceneAndType(int scene, int type) {
        List<DialogConditionBean> result = new ArrayList<>();
        for (DialogConditionBean condition : dialogConditions) {
            // Both scene and type must be present and equal; a rule missing either one is left
            // out.
            if (condition.getScene() != null && condition.getScene() == scene &&
                    condition.getType() != null && condition.getType() == type) {
                result.add(condition);
            }
        }
        Log.d(TAG, "场景 " + scene + " 类型 " + type + " 的弹窗配置数量: " + result.size());
        return result;
    }

    /**
     * 根据弹窗ID获取弹窗条件
     * @param id 弹窗ID
     */
    public DialogConditionBean getDialogConditionById(long id) {
        for (DialogConditionBean condition : dialogConditions) {
            // Returns the first match in list order, or null when no rule has this id or the cache
            // is empty.
            if (condition.getId() != null && condition.getId() == id) {
                return condition;
            }
        }
        return null;
    }

    /**
     * 检查是否有弹窗配置数据
     */
    public boolean hasDialogConditions() {
        return !dialogConditions.isEmpty();
    }

    /**
     * 获取弹窗配置数量
     */
    public int getDialogConditionsCount() {
        // Reads the size without locking, so the count can change right after it is returned.
        return dialogConditions.size();
    }

    /**
     * 清空所有弹窗配置
     */
    public synchronized void clearDialogConditions() {
        dialogConditions.clear();
        Log.d(TAG, "清空所有弹窗配置");
    }

    /**
     * 根据用户条件筛选弹窗配置
     * @param scene 场景ID
     * @param type 弹窗类型
     * @param activeDays 活跃天数
     * @param activeSum 活跃总数
     * @param userCoins 用户金币数
     * @param userVip 用户VIP等级
     */
    public List<DialogConditionBean> getFilteredDialogConditions(int scene, int type, int activeDays, int activeSum, int userCoins, int userVip) {
        List<DialogConditionBean> result = new ArrayList<>();

        // A rule goes into the result only if every check in isConditionMatched passes.
        for (DialogConditionBean condition : dialogConditions) {
            if (isConditionMatched(condition, scene, type, activeDays, activeSum, userCoins, userVip)) {
                result.add(condition);
            }
        }

        Log.d(TAG, "筛选后的弹窗配置数量: " + result.size());
        return result;
    }

    /**
     * 检查弹窗条件是否匹配
     */
    private boolean isConditionMatched(DialogConditionBean condition, int scene, int type, int activeDays, int activeSum, int userCoins, int userVip) {
        // 基础条件检查
        if (condition.getScene() == null || condition.getScene() != scene) {
            return false;
        }

        // Scene and type must match exactly, and a missing value rejects the rule.
        if (condition.getType() == null || condition.getType() != type) {
            return false;
        }

        // 状态检查
        if (condition.getStatus() == null || condition.getStatus() != 0) {
            // Only status 0 is accepted; a null status also rejects the rule.
            return false;
        }

        // 删除标记检查
        if (condition.getIsDeleted() == null || condition.getIsDeleted()) {
            // A null deletion flag counts as deleted, so only a rule whose flag is explicitly
            // false can pass.
            return false;
        }

        // 活跃数据条件检查
        if (condition.getActiveDays() != null && activeDays < condition.getActiveDays()) {
            // Thresholds are minimums. A null threshold is skipped, and a user value below the
            // threshold rejects the rule. Example: a rule with activeDays 3 and a user value of 1
            // fails because 1 < 3, while a user value of 3 passes.
            return false;
        }

        if (condition.getActiveSum() != null && activeSum < condition.getActiveSum()) {
            return false;
        }

        if (condition.getUserCoins() != null && userCoins < condition.getUserCoins()) {
            return false;
        }

        if (condition.getUserVip() != null && userVip < condition.getUserVip()) {
            return false;
        }

        // Reached only when all eight checks pass.
        return true;
    }

    /**
     * 获取场景名称
     */
    public static String getSceneName(int scene) {
        // Any code outside 1 to 7 falls to the unknown-scene name instead of failing.
        switch (scene) {
            case 1: return "首页场景";
            case 2: return "播放页场景";
            case 3: return "瀑布流场景";
            case 4: return "我的场景";
            case 5: return "会员场景";
            case 6: return "钱包场景";
            case 7: return "福利场景";
            default: return "未知场景";
        }
    }

    /**
     * 获取弹窗类型名称
     */
    public static String getTypeName(int type) {
        // Any code outside 1 to 4 falls to the unknown-type name.
        switch (type) {
            case 1: return "会员弹窗";
            case 2: return "金币弹窗";
            case 3: return "内容弹窗";
            case 4: return "优惠弹窗";
            default: return "未知类型";
        }
    }

    /**
     * 获取当前用户可显示的弹窗配置
     */
    public List<DialogConditionBean> getDialogConditionsForCurrentUser(int scene, int type) {
        // 固定数据：活跃天数1天，活跃总数1个，金币数0，VIP等级0
        int activeDays = 1;
        int activeSum = 1;
        int userCoins = 0;
        int userVip = 0;

        // With these fixed values, a rule needing activeDays 2, activeSum 2, userCoins 1 or
        // userVip 1 is filtered out. A rule whose thresholds are null or at most 1, 1, 0 and 0
        // still passes if its status is 0 and its deletion flag is false.
        return getFilteredDialogConditions(scene, type, activeDays, activeSum, userCoins, userVip);
    }

    /**
     * 根据场景获取首页弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getHomeDialogConditions(int type) {
        // Scene shortcuts like this one only fix the scene code named in getSceneName. Unlike
        // getFilteredDialogConditions, they do not check status, the deletion flag or thresholds.
        return getDialogConditionsBySceneAndType(1, type);
    }

    /**
     * 根据场景获取播放页弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getVideoDialogConditions(int type) {
        return getDialogConditionsBySceneAndType(2, type);
    }

    /**
     * 根据场景获取瀑布流弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getTheaterDialogConditions(int type) {
        return getDialogConditionsBySceneAndType(3, type);
    }

    /**
     * 根据场景获取我的页面弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getMineDialogConditions(int type) {
        return getDialogConditionsBySceneAndType(4, type);
    }

    /**
     * 根据场景获取会员弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getVipDialogConditions(int type) {
        return getDialogConditionsBySceneAndType(5, type);
    }

    /**
     * 根据场景获取钱包弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getWalletDialogConditions(int type) {
        return getDialogConditionsBySceneAndType(6, type);
    }

    /**
     * 根据场景获取福利弹窗配置
     * @param type 弹窗类型
     * @return 匹配的弹窗配置列表
     */
    public List<DialogConditionBean> getWelfareDialogConditions(int type) {
        // Scene 7 matches the welfare scene name in getSceneName; like the other shortcuts, it
        // filters only by scene and type.
        return getDialogConditionsBySceneAndType(7, type);
    }

    /**
     * 根据类型和场景获取对应的 sceneData 列表
     * @param type 弹窗类型
     * @param scene 场景
     * @return 解析后的 SceneDataBean 列表
     */
    public List<SceneDataBean> getSceneDataByTypeAndScene(int type, int scene) {
        List<SceneDataBean> result = new ArrayList<>();
        for (DialogConditionBean condition : dialogConditions) {
            if (condition.getType() != null && condition.getType() == type &&
                    condition.getScene() != null && condition.getScene() == scene) {
                // A rule whose parsed scene data is null is skipped, so the result can be shorter
                // than the number of matching rules.
                SceneDataBean sceneData = condition.getParsedSceneData();
                if (sceneData != null) {
                    result.add(sceneData);
                }
            }
        }
        Log.d(TAG, "type=" + type + ", scene=" + scene + " 的sceneData数量: " + result.size());
        return result;
    }

    /**
     * 根据类型和场景获取完整的弹窗配置和对应的sceneData
     * @param type 弹窗类型
     * @param scene 场景
     * @return 包含条件和数据的结果对象
     */
    public DialogSearchResult searchByTypeAndScene(int type, int scene) {
        List<DialogConditionBean> conditions = new ArrayList<>();
        List<SceneDataBean> sceneDataList = new ArrayList<>();

        for (DialogConditionBean condition : dialogConditions) {
            if (condition.getType() != null && condition.getType() == type &&
                    condition.getScene() != null && condition.getScene() == scene) {
                // Every matching rule is added here, but its scene data is added only when it is
                // not null. The two lists can therefore differ in length, and their indices need
                // not line up.
                conditions.add(condition);

                // 提取对应的 sceneData
                SceneDataBean sceneData = condition.getParsedSceneData();
                if (sceneData != null) {
                    sceneDataList.add(sceneData);
                }
            }
        }

        // The type and scene are echoed back so that the result and its toString show which query
        // produced it.
        DialogSearchResult result = new DialogSearchResult();
        result.setMatchedDialogs(conditions);
        result.setSceneDataList(sceneDataList);
        result.setType(type);
        result.setScene(scene);

        Log.d(TAG, "搜索结果 - type=" + type + ", scene=" + scene +
                ", 匹配条目数: " + conditions.size() +
                ", sceneData数量: " + sceneDataList.size());

        return result;
    }

    /**
     * 调试方法：打印所有弹窗配置信息
     */
    public void printAllDialogConditions() {
        Log.d(TAG, "=== 所有弹窗配置信息 ===");
        Log.d(TAG, "总数: " + dialogConditions.size());
        for (DialogConditionBean condition : dialogConditions) {
            // The output depends on how the bean's toString formats its fields.
            Log.d(TAG, condition.toString());
        }
        Log.d(TAG, "=== 弹窗配置信息结束 ===");
    }

    // 弹窗搜索结果
    public static class DialogSearchResult {
        /**
         * Both lists start empty, and the setters turn null into a new empty list. As a result,
         * the getters, counts and hasResults never meet a null list.
         */
        private List<DialogConditionBean> matchedDialogs = new ArrayList<>();
        private List<SceneDataBean> sceneDataList = new ArrayList<>();
        private int type;
        private int scene;

        // getters and setters
        public List<DialogConditionBean> getMatchedDialogs() {
            return matchedDialogs;
        }

        public void setMatchedDialogs(List<DialogConditionBean> matchedDialogs) {
            this.matchedDialogs = matchedDialogs != null ? matchedDialogs : new ArrayList<>();
        }

        public List<SceneDataBean> getSceneDataList() {
            return sceneDataList;
        }

        public void setSceneDataList(List<SceneDataBean> sceneDataList) {
            this.sceneDataList = sceneDataList != null ? sceneDataList : new ArrayList<>();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getScene() {
            return scene;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        // 辅助方法
        public int getMatchedCount() {
            return matchedDialogs.size();
        }

        public int getSceneDataCount() {
            return sceneDataList.size();
        }

        public boolean hasResults() {
            // True when at least one rule matched, even if none of those rules had scene data.
            return !matchedDialogs.isEmpty();
        }

        public boolean hasSceneData() {
            return !sceneDataList.isEmpty();
        }

        @Override
        public String toString() {
            // Prints counts rather than list contents, which keeps log lines short.
            return "DialogSearchResult{" +
                    "type=" + type +
                    ", scene=" + scene +
                    ", matchedCount=" + getMatchedCount() +
                    ", sceneDataCount=" + getSceneDataCount() +
                    '}';
        }
    }
}
