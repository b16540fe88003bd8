/*
 * Serializable description of one welfare task: an int jump type, an int image value, a name, a
 * money text and a finished flag, built either empty and filled by setters or all at once through
 * the five-argument constructor.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

public class WelfareTaskBean implements Serializable {

    private int jumpType;//1 Facebook 2 youtube 3 tiktok 4 评论 5 打开 6 查看推送消息 7 广告点击次数 8 邀请人数
                            //9 观看广告视频
    private int image;
    private String name;
    private String money;
    private boolean isFinish;

    public WelfareTaskBean() {
    }

    /**
     * The constructor stores name and money as given, null included, skipping the setters'
     * null-to-"" mapping; the getters still return "" for them.
     */
    public WelfareTaskBean(int jumpType, int image, String name, String money, boolean isFinish) {
        this.jumpType = jumpType;
        this.image = image;
        this.name = name;
        this.money = money;
        this.isFinish = isFinish;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
