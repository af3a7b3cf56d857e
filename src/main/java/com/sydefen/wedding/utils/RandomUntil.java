package com.sydefen.wedding.utils;

import java.util.Random;

/**
 * Description: 随机数
 */
public class RandomUntil {

    private static final Random random = new Random();

    /**
     * 0 到 max (含) 之间的随机数
     */
    public static int getNum(int max) {
        return random.nextInt(max + 1);
    }
}
