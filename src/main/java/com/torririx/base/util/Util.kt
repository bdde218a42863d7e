/*
 * Decodes image files on Android, compares millisecond timestamps by calendar day, and caches
 * child view lookups. Both image methods first read only the header with inJustDecodeBounds.
 * getImage then decodes the pixels a second time with a sample size computed against 1920 by 1920.
 * ViewHolder keeps a SparseArray of children in each view's tag so repeat lookups skip
 * findViewById.
 */
package com.torririx.base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SparseArray
import android.view.View
import java.util.Calendar

class Util {
    companion object {
        /**
         * 获取图片的大小
         * @param path
         */
        fun getImageSize(path: String): IntArray {
            val options = BitmapFactory.Options()
            // 不去真的解析图片，只是获取图片的头部信息，包含宽高等。
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            return intArrayOf(options.outWidth, options.outHeight)
        }

        /**
         * 根据路径获取图片并且压缩，适合全屏的大图片 解决因大图片导致OOM异常
         * @param srcPath
         */
        fun getImage(srcPath: String): Bitmap {
            val newOpts = BitmapFactory.Options()
            newOpts.inJustDecodeBounds = true// 只读边,不读内容
            BitmapFactory.decodeFile(srcPath, newOpts)
            newOpts.inJustDecodeBounds = false
            // The first pass filled outWidth and outHeight for calculateInSampleSize.
            // inJustDecodeBounds has to be reset before the second decode, or it returns null
            // instead of a Bitmap.
            newOpts.inSampleSize = calculateInSampleSize(newOpts, 1920, 1920)
            /** 只去拿图片  */
            return BitmapFactory.decodeFile(srcPath, newOpts)
        }

        fun isSameDayOfMillis(ms1: Long, ms2: Long): Boolean {
            val interval = ms1 - ms2
            // Two instants under 24 hours apart fall on the same local date or on adjacent dates,
            // so an equal DAY_OF_MONTH then means the same date. For example, 23:00 on the 5th and
            // 01:00 on the 6th give days 5 and 6, so false.
            if (Math.abs(interval) < 24 * 60 * 60 * 1000) {
                val cal1 = Calendar.getInstance()
                cal1.timeInMillis = ms1
                val cal2 = Calendar.getInstance()
                cal2.timeInMillis = ms2
                val day1 = cal1.get(Calendar.DAY_OF_MONTH)
                val day2 = cal2.get(Calendar.DAY_OF_MONTH)
                if (day1 == day2) {
                    return true
                }
            }
            return false
        }
    }

    object ViewHolder {
        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(v: View, id: Int): T {
            // The tag must be unset or already hold this SparseArray, and the first call claims
            // it.
            var viewHolder = v.tag as SparseArray<View>?
            if (viewHolder == null) {
                viewHolder = SparseArray<View>()
                v.tag = viewHolder
            }
            var childView: View? = viewHolder.get(id)
            if (childView == null) {
                childView = v.findViewById<View>(id)
                viewHolder.put(id, childView)
            }
            return childView as T
        }
    }
}
