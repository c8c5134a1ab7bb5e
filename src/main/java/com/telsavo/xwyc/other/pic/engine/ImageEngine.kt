package com.telsavo.xwyc.other.pic.engine

import android.content.Context
import android.widget.ImageView

/**
 * desc: 图片加载引擎
 */
interface ImageEngine {
    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url     资源url
     * @param imageView 图片承载控件
     */
    fun loadImage(context: Context?, url: String?, width:Int,height:Int,imageView: ImageView?)
    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url     资源url
     * @param imageView 图片承载控件
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView?)


    /**
     * 加载图片列表图片
     *
     * @param context
     * @param url     图片路径
     * @param imageView
     */
    fun loadListImage(context: Context?, url: String?, imageView: ImageView?)


    /**
     * 加载相册目录封面
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?)

    /**
     * 当RecyclerView停止滚动时可进行加载图片,目的是为了优化列表高速滚动时的Glide线程等待问题
     */
    fun resumeRequests(context: Context?)

    /**
     * 当RecyclerView高速滚动时可暂停加载图片,目的是为了优化列表高速滚动时Glide线程等待问题
     *
     */
    fun pauseRequests(context: Context?)
}
