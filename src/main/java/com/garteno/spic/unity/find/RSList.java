package com.garteno.spic.unity.find;

import java.io.Serializable;

/**
 * 实体信息  点击发现页某项进入详情页  并且滑动到某一位置
 */

public class RSList implements Serializable {
    /**
     * type is a String code, so compare with "1", not the int 1.
     */
    public String type; // type:1-灵感2-辩论3-知识
    public String typeId; // 记住是typeId  不是id
}
