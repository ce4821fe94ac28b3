/*
 * Keeps a public static, mutable list of VideoModel items shared by every caller in the process.
 */
package com.bribetro.smm.yunjike.utils;

import com.bribetro.smm.yunjike.beans.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class ListDataGenerater {
    public static List<VideoModel> videoList = new ArrayList<>();
}
