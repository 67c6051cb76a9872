/*
 * Static helpers for joining a list, date arithmetic and formatting, turning a media Uri into a
 * File, saving a bitmap as a JPEG and masking phone numbers. The methods share no state.
 * descriptiveData and getStringToDate both use the hour-precision "yyyy-MM-dd HH" pattern, so
 * descriptiveData output that has no day label can be parsed back by getStringToDate.
 */
package com.dortemex.wadang.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyUtils {

    /**
     * Appends each element followed by the separator, then cuts the last character, which is the
     * trailing separator. For example, [a, b] with ',' builds "a,b," and returns "a,b". An empty
     * list returns "".
     */
    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }
    //时间加一天再加8小时
    public static Date getNextDay(Date date) {
        // Calendar works in the default time zone, so 20:00 on one day becomes 04:00 two days
        // later because the extra 8 hours cross midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);// 日期加1
        calendar.add(Calendar.HOUR, 8);// 小时加8
        date = calendar.getTime();
        return date;
    }

    //时间转换
    public static String descriptiveData(long times) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTimeInMillis(times);
        String timeFormat = "yyyy-MM-dd HH";
        String result = "";

        // Day labels apply only within the same calendar year, so a time one day away across a
        // year boundary keeps the full pattern.
        if(todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)){
            //是否同一年
            int i = todayCalendar.get(Calendar.DAY_OF_YEAR) - otherCalendar.get(Calendar.DAY_OF_YEAR);
            // i is today's day-of-year minus the target's, so a negative value means the future.
            // With today on day 100 and the target on day 101, i is -1 and the result is "明天" plus
            // the hour, e.g. "明天 14". Any other value keeps the full date pattern with no label.
            switch (i) {
                case -2:
                    result = "后天";
                    timeFormat = "HH";
                    break;
                case -1:
                    result = "明天";
                    timeFormat = "HH";
                    break;
                case 0:
                    result = "今天";
                    timeFormat = "HH";
                    break;
                case 1:
                    result = "昨天";
                    timeFormat = "HH";
                    break;
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
        String format = sdf.format(otherCalendar.getTime());
        if (!TextUtils.isEmpty(result)) {
            return result + " " + format;
        }
        return format;
    }

    /**
     * If parsing fails, the stack trace is printed and the current time from the initial new
     * Date() is returned instead.
     */
    public static long getStringToDate(String dates) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        Date date = new Date();
        try {
            date = sdf.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long dateTime = date.getTime();
        return dateTime;
    }

    /**
     * Reads the MediaStore DATA path from the first row of the query and wraps it in a File. A
     * null Uri returns null.
     */
    public static File uriTurnFile(Uri uri, Activity activity) {
        if (uri == null)
            return null;
        Cursor cursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String data = cursor.getString(columnIndex);

        File file = new File(data);
        return file;
    }

    /**
     * Writes a JPEG at quality 45 into an "a1" folder under the external storage root, creating
     * the folder if needed. The file is named by the current millisecond timestamp, and any file
     * with that name is deleted first.
     */
    public static File saveBitmap(Bitmap bitmapphoto) {
        Log.e("wy", "开始保存");
        String savefilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/a1";
        File saveFilePath = new File(savefilePath);
        Log.e("wy","绝对文件路径: "+saveFilePath.getAbsoluteFile());
        Log.e("wy","文件名: "+saveFilePath.getName());
        File location = saveFilePath;
        if (!location.exists()) {
            location.mkdirs();
            Log.e("wy","创建文件夹,路径："+location.getPath());
        }
        // 以当前时间戳作为文件名
        String filename = System.currentTimeMillis() + "";
        Log.e("wy", "保存路径: "+savefilePath);
        File filePicture = new File(savefilePath, filename + ".jpg");
        if (filePicture.exists()) {
            filePicture.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePicture);

            bitmapphoto.compress(Bitmap.CompressFormat.JPEG, 45, fos);
            fos.flush();
            fos.close();
            Log.e("wy", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Returned only when the write succeeded; null otherwise.
        return filePicture;
    }

    //手机号脱敏
    public static String getHidePhone(String merPhone) {
        if (TextUtils.isEmpty(merPhone)) {
            return merPhone;
        }
        //已脱敏的不再处理
        if (merPhone.contains("*")) {
            return merPhone;
        }
        if (merPhone.length() < 11) {
            return merPhone;
        }
        // Keeps the first three characters and everything from index 7, so "12345678901" becomes
        // "123****8901". Input that is empty, shorter than 11 characters or already contains '*'
        // is returned unchanged.
        String replacePhone = merPhone.substring(0, 3) + "****" + merPhone.substring(7);
        return replacePhone;
    }


}
