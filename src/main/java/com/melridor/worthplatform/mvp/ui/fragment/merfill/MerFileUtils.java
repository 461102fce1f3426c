/*
 * Keeps locally saved merchant enrolment drafts. The whole list is serialized with Java
 * serialization to one file per logged-in user, in the app's external pictures directory. A static
 * cache holds the last list read or written. Every public change copies the list through
 * peekCache, edits the copy, and sends it to save, which writes the file and then takes that list
 * as the new cache. Entries are matched by their HASHCODE string, and the class lock serializes
 * all of it.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.melridor.worthplatform.app.base.MyBaseApp;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 待入网商户 (本地草稿) 的保存: 整个列表序列化到应用私有目录下的一个文件 (每个登录用户一个),
 * 读出的列表缓存在内存中; 条目以 HASHCODE 区分
 */
public class MerFileUtils {

    /**
     * Null means the file has not been read yet, or the cache was dropped.
     */
    private static List<MerEnterNetWorkEntity> cache;

    /**
     * 当前缓存的列表 (没有缓存时从文件读取)
     */
    public static synchronized List<MerEnterNetWorkEntity> peekCache() {
        if (cache == null) {
            cache = readFile();
        }
        // Callers get a copy, so edits to it reach the cache only through save.
        return new ArrayList<>(cache);
    }

    /**
     * 清掉内存缓存, 下次从文件重新读取
     */
    public static synchronized void cleaerCache() {
        cache = null;
    }

    /**
     * Appends without a HASHCODE check, so an entry can be added twice.
     */
    public static synchronized boolean addNewData(MerEnterNetWorkEntity entity) {
        List<MerEnterNetWorkEntity> list = peekCache();
        list.add(entity);
        return save(list);
    }

    /**
     * 用 entity 替换 HASHCODE 相同的条目; 没有时不保存
     */
    public static synchronized boolean updataNewData(MerEnterNetWorkEntity entity) {
        List<MerEnterNetWorkEntity> list = peekCache();
        int index = indexOf(list, entity);
        // A missing entry returns false and leaves both the file and the cache untouched.
        if (index < 0) {
            return false;
        }
        list.set(index, entity);
        return save(list);
    }

    public static synchronized boolean deleteData(MerEnterNetWorkEntity entity) {
        List<MerEnterNetWorkEntity> list = peekCache();
        int index = indexOf(list, entity);
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return save(list);
    }

    private static int indexOf(List<MerEnterNetWorkEntity> list, MerEnterNetWorkEntity entity) {
        for (int i = 0; i < list.size(); i++) {
            // TextUtils.equals is null-safe, so two entries with a null HASHCODE count as the
            // same.
            if (TextUtils.equals(list.get(i).getHASHCODE(), entity.getHASHCODE())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 保存商户草稿的文件名 (按登录用户区分)
     */
    public static String getMerFilesName() {
        UserEntity user = UserEntity.getUser();
        // With no logged-in user, every draft list shares the file name with nothing after the
        // prefix.
        return "mer_files_" + (user == null ? "" : user.getId());
    }

    /**
     * 应用私有图片目录下名为 fileName 的文件 (目录不存在时创建)
     */
    public static File getPrivateAlbumStorageDir(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            // The mkdirs result is ignored; a failure shows up later when the file is opened.
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public static synchronized boolean deleteSingleFile(File file) {
        // The cache is dropped even if the delete fails, so the next peekCache reads from disk
        // again.
        cache = null;
        return file.isFile() && file.delete();
    }

    private static File getMerFile() {
        return getPrivateAlbumStorageDir(MyBaseApp.getContext(), getMerFilesName());
    }

    @SuppressWarnings("unchecked")
    private static List<MerEnterNetWorkEntity> readFile() {
        File file = getMerFile();
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<MerEnterNetWorkEntity>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private static boolean save(List<MerEnterNetWorkEntity> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getMerFile()))) {
            out.writeObject(list);
            // The cache changes only after a successful write. On failure it keeps the last saved
            // list, and the edit is lost.
            cache = list;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
