/*
 * A LinearLayout that shows a paged list of parent comments with nested child replies, and lets
 * the user post, reply, like, unlike and delete them. initView builds the adapter and its click
 * handlers at construction; initData must then be called to attach the observers on the
 * activity-scoped CommentViewModel and to load page 1. Each user action first records in fields
 * which kind of item it targets ("1" parent, "2" child) and the parent and child indexes, then
 * fires a view model request. The matching observer later reads those same fields to patch the
 * adapter item in place and refresh its parent row.
 */
package com.telsavo.xwyc.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.LayoutCommentViewBinding
import com.telsavo.xwyc.dialog.CommendInputDialogFragment
import com.telsavo.xwyc.dialog.CommentsDelDialog
import com.telsavo.xwyc.http.response.CommentsListResponse
import com.telsavo.xwyc.ui.adapter.CommentParentRecyclerAdapter
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.CommentViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommentView : LinearLayout {
    private lateinit var fragmentManager: FragmentManager
    /**
     * Adapter index of the parent targeted by the delete dialog, set by a parent long-press or a
     * child delete callback and read by onDelClick and the delete observer.
     */
    private var parentDelPostion: Int = 0
    /**
     * Adapter index of the parent used by reply inserts and by child-list paging; both the expand
     * tap and the reply actions write it.
     */
    private var parentPostion: Int = 0
    /**
     * Adapter index of the parent whose like state is being toggled; the like and unlike observers
     * refresh this row in both the parent and child cases.
     */
    private var parentThubPostion: Int = 0
    private lateinit var binding: LayoutCommentViewBinding
    private lateinit var delDialog: CommentsDelDialog.Builder
    private lateinit var commentViewModel: CommentViewModel
    private lateinit var commentParentRecyclerAdapter: CommentParentRecyclerAdapter
    private lateinit var refreshComment: SmartRefreshLayout
    // "0": new top-level comment, "1": parent comment, "2": child comment
    private var isParentComment: String = "0"
    private var isParentThubComment: String = "0"
    private var isParentDelComment: String = "0"
    /**
     * Target id sent with every list and add request; it is lateinit, so loading before initData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    /**
     * Index of the child being replied to; a "2" reply is inserted right after it.
     */
    private var childPostion: Int = -1
    private lateinit var activity: AppActivity
    /**
     * Total reply count published to the host, taken from reply_count on each list page and then
     * adjusted by one on each add or child delete; while its value is null, plus(1) and minus(1)
     * post null.
     */
    var commentNumData: MutableLiveData<Int> = MutableLiveData()
    /**
     * False when a list request starts, true when its response arrives, whether it succeeded or
     * not.
     */
    var state: MutableLiveData<Boolean> = MutableLiveData()
    private var childThubPostion: Int = -1
    private var childDelPostion: Int = -1
    /**
     * 1-based page of the top-level list, raised before a load-more request and lowered back if
     * that request fails.
     */
    private var commentPage: Int = 1

    /**
     * Inflation happens here so that the adapter and dialog exist before initData attaches
     * observers that use them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * The fields are assigned before the observers are attached, because the observers use
     * refreshComment and the first load uses id.
     */
    fun initData(
        id: String,
        refreshComment: SmartRefreshLayout,
        fragmentManager: FragmentManager,
        activity: AppActivity
    ) {
        this.activity = activity
        this.id = id
        this.refreshComment = refreshComment
        this.fragmentManager = fragmentManager
        initCommentViewModel()
        initCommentData()
    }


    fun initView() {
        // Passing this as the root attaches the inflated layout to this view, and bind wraps it.
        binding = LayoutCommentViewBinding.bind(inflate(context, R.layout.layout_comment_view, this))
        binding.recyclerViewComment.layoutManager = LinearLayoutManager(context)
        // One dialog builder serves every delete, so onDelClick reads the delete fields at click
        // time rather than capturing them.
        delDialog = CommentsDelDialog.Builder(context)
        delDialog.setListener(object : CommentsDelDialog.OnListener {
            override fun onDelClick() {
                // For kind "1" the parent itself is deleted; otherwise the child at
                // childDelPostion inside that parent's child_list is deleted.
                val parentItem = commentParentRecyclerAdapter.getItem(parentDelPostion)
                val id = if ("1" == isParentDelComment) {
                    parentItem!!.id.toString()
                } else {
                    val childItem = parentItem!!.child_list!![childDelPostion]
                    childItem.id.toString()
                }
                commentViewModel.delComment(id)
            }
        })
        commentParentRecyclerAdapter = CommentParentRecyclerAdapter()
        // Repeat presses within 1000 ms are ignored. The dialog opens only when is_actor parses as
        // true (case-insensitive "true") or the author matches the stored userId. Returning true
        // consumes the long press either way.
        commentParentRecyclerAdapter.setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                val parentItem = commentParentRecyclerAdapter.getItem(position)!!
                if (parentItem.is_actor.toBoolean() || parentItem.user_id == MMKVUtils.getString("userId")) {
                    parentDelPostion = position
                    delShow("1")
                }
            }
            true
        })
        commentParentRecyclerAdapter.addOnItemChildClickListener(
            R.id.imageLike
        ) { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                parentThubPostion = position
                thubms("1")
            }
        }

        // The avatar click is registered with an empty body.
        commentParentRecyclerAdapter.addOnItemChildClickListener(
            R.id.imgAvatar
        ) { adapter, view, position ->
        }
        // The parent's own page counter is sent, so each tap asks for the next page of child
        // replies; the child-list observer advances that counter.
        commentParentRecyclerAdapter.addOnItemChildClickListener(R.id.tvExpandNum) { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                val parentItem = commentParentRecyclerAdapter.getItem(position)!!
                parentPostion = position
                commentViewModel.childLists(page = parentItem.page.toString(), parent_id = parentItem.id.toString())
            }
        }
        // A tap on the comment text opens a reply to that parent, using its id as parent_id and
        // its author as to_user_id.
        commentParentRecyclerAdapter.addOnItemChildClickListener(R.id.tvCommentContent) { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                val item =
                    adapter.getItem(position)
                parentPostion = position
                inputShow("1", item!!.id.toString(), item.user_id.toString())
            }
        }
        // The child callbacks pass the parent object rather than its index, so indexOf
        // (equality-based, -1 when absent) recovers the adapter index.
        commentParentRecyclerAdapter.addOnCommentChildClick(object :
            CommentParentRecyclerAdapter.OnCommentChildClick {
            override fun addComment(parentPosition: CommentsListResponse.ParentComment, childPosition: Int) {
                val parentItem = commentParentRecyclerAdapter.items
                val childItem = parentPosition.child_list!![childPosition]
                parentPostion = parentItem.indexOf(parentPosition)
                childPostion = childPosition
                inputShow("2", childItem.id.toString(), childItem.user_id.toString())
            }

            override fun delComment(parentPosition: CommentsListResponse.ParentComment, childPosition: Int) {
                val parentItem = commentParentRecyclerAdapter.items
                parentDelPostion = parentItem.indexOf(parentPosition)
                childDelPostion = childPosition
                delShow("2")
            }

            override fun thumbs(parentPosition: CommentsListResponse.ParentComment, childPosition: Int) {
                val parentItem = commentParentRecyclerAdapter.items
                parentThubPostion = parentItem.indexOf(parentPosition)
                childThubPostion = childPosition
                thubms("2")
            }

        })
        binding.recyclerViewComment.adapter = commentParentRecyclerAdapter
    }


    /**
     * The view model is scoped to the activity and the observers follow its lifecycle; each
     * initData call attaches another set of observers.
     */
    private fun initCommentViewModel() {
        commentViewModel =
            ViewModelProvider(activity).get(CommentViewModel::class.java)
        commentViewModel.commentListResponse.observe(activity) {
            state.postValue(true)
            // A code of 1 is treated as success; any other code shows msg as a toast.
            if (it.code == 1) {
                val data = it.data
                data?.let { morePageData ->
                    processMorePageData(commentPage, morePageData, commentParentRecyclerAdapter, refreshComment)
                    // The page size threshold is 5. A first page with 3 items shows the no-more
                    // label and disables load-more, 5 or more enables it, and an empty first page
                    // hides the label and disables load-more. Later pages use the same threshold.
                    if (commentPage == 1) {
                        if (morePageData.data!!.size > 0) {
                            if (morePageData.data!!.size >= 5) {
                                binding.tvNoMore.visibility = GONE
                                refreshComment.setEnableLoadMore(true)
                            } else {
                                binding.tvNoMore.visibility = VISIBLE
                                refreshComment.setEnableLoadMore(false)
                            }
                        } else {
                            binding.tvNoMore.visibility = GONE
                            refreshComment.setEnableLoadMore(false)
                        }
                    } else {
                        if (morePageData.data!!.size >= 5) {
                            binding.tvNoMore.visibility = GONE
                            refreshComment.setEnableLoadMore(true)
                        } else {
                            binding.tvNoMore.visibility = VISIBLE
                            refreshComment.setEnableLoadMore(false)
                        }
                    }
                    // reply_count arrives as a string and is parsed to Int.
                    commentNumData.postValue(morePageData.reply_count!!.toInt())
                }
                // Emptiness is judged from the adapter after processMorePageData has handled the
                // page.
                if (binding.recyclerViewComment.adapter!!.itemCount == 0) {
                    binding.layEmptyComment.visibility = VISIBLE
                } else {
                    binding.layEmptyComment.visibility = GONE
                }

            } else {
                // This undoes the increment from loadDataMore, so the next load-more asks for the
                // same page again; page 1 is never lowered.
                if (commentPage > 1) {
                    commentPage--
                }
                ToastUtils.show(it.msg)
            }
        }
        commentViewModel.addCommentResponse.observe(activity) {
            if (it.code == 1) {
                val parentItem = it.data
                parentItem?.let {
                    // isParentComment was set when the input dialog opened, and it decides where
                    // the returned comment goes.
                    if ("0" == isParentComment) {
                        commentParentRecyclerAdapter.add(0, parentItem)
                        commentParentRecyclerAdapter.notifyItemChanged(0)
                    } else if ("1" == isParentComment) {
                        val children = commentParentRecyclerAdapter.getItem(parentPostion)
                        val mutableList = children!!.child_list
                        // reply_num is a numeric string, so "4" becomes "5"; for kind "1" the new
                        // reply goes to the front of the child list.
                        children!!.reply_num = (children!!.reply_num!!.toInt() + 1).toString()
                        mutableList!!.add(0, parentItem)
                        commentParentRecyclerAdapter.notifyItemChanged(parentPostion)
                    } else if ("2" == isParentComment) {
                        val children = commentParentRecyclerAdapter.getItem(parentPostion)
                        val mutableList = children!!.child_list
                        children!!.reply_num = (children.reply_num!!.toInt() + 1).toString()
                        // For kind "2" the reply lands after the child it answers: with
                        // childPostion 2 it is inserted at index 3.
                        mutableList!!.add(childPostion + 1, parentItem)
                        commentParentRecyclerAdapter.notifyItemChanged(parentPostion)
                    }
                    commentNumData.postValue(commentNumData.value?.plus(1))
                    if (binding.recyclerViewComment.adapter!!.itemCount == 0) {
                        binding.layEmptyComment.visibility = VISIBLE
                    } else {
                        binding.layEmptyComment.visibility = GONE
                    }
                }
            } else {
                ToastUtils.show(it.msg)
            }
        }
        commentViewModel.delCommentResponse.observe(activity) {
            if (it.code == 1) {
                // Deleting a parent reloads from page 1 instead of removing the row locally. A
                // child delete is applied in place, lowering reply_num and the total count by one.
                if ("1" == isParentDelComment) {
                    initCommentData()
                } else if ("2" == isParentDelComment) {
                    val parentItem = commentParentRecyclerAdapter.getItem(parentDelPostion)
                    val mutableList = parentItem!!.child_list
                    parentItem!!.reply_num = (parentItem!!.reply_num!!.toInt() - 1).toString()
                    mutableList!!.removeAt(childDelPostion)
                    commentParentRecyclerAdapter.notifyItemChanged(parentDelPostion)
                    commentNumData.postValue(commentNumData.value?.minus(1))
                    if (binding.recyclerViewComment.adapter!!.itemCount == 0) {
                        binding.layEmptyComment.visibility = VISIBLE
                    } else {
                        binding.layEmptyComment.visibility = GONE
                    }
                }
            } else {
                ToastUtils.show(it.msg)
            }
        }
        commentViewModel.childListsResponse.observe(activity) {
            if (it.code == 1) {
                // Child replies are applied to the parent at parentPostion, which the expand tap
                // set before the request.
                val parentItem = commentParentRecyclerAdapter.getItem(parentPostion)
                val mutableList = parentItem!!.child_list
                // When the parent's page is 1, the children already shown are cleared before the
                // first fetched page is added. The page then goes to 2, so the next tap fetches
                // page 2.
                if (parentItem!!.page != null && parentItem!!.page == 1) {
                    mutableList!!.clear()
                }
                parentItem!!.page = parentItem!!.page!! + 1
                it.data!!.data?.let { it1 -> mutableList!!.addAll(it1) }
                commentParentRecyclerAdapter.notifyItemChanged(parentPostion)
            } else {
                ToastUtils.show(it.msg)
            }
        }
        commentViewModel.addLikeResponse.observe(activity) {
            if (it.code == 1) {
                // On success the item is marked liked and its count goes up by one, e.g. "7"
                // becomes "8"; children are refreshed through their parent's row.
                if ("1" == isParentThubComment) {
                    val item = commentParentRecyclerAdapter.getItem(parentThubPostion)
                    item!!.is_like = "true"
                    item.like = (item.like!!.toInt() + 1).toString()
                } else if ("2" == isParentThubComment) {
                    val children = commentParentRecyclerAdapter.getItem(parentThubPostion)
                    val mutableList = children!!.child_list
                    val item = mutableList!![childThubPostion]
                    item.is_like = "true"
                    item.like = (item.like!!.toInt() + 1).toString()
                }
                commentParentRecyclerAdapter.notifyItemChanged(parentThubPostion)
            } else {
                ToastUtils.show(it.msg)
            }
        }
        commentViewModel.unLikeResponse.observe(activity) {
            if (it.code == 1) {
                // This mirrors the like observer, with is_like set to "false" and the count
                // lowered by one.
                if ("1" == isParentThubComment) {
                    val item = commentParentRecyclerAdapter.getItem(parentThubPostion)
                    item!!.is_like = "false"
                    item.like = (item.like!!.toInt() - 1).toString()
                } else if ("2" == isParentThubComment) {
                    val children = commentParentRecyclerAdapter.getItem(parentThubPostion)
                    val mutableList = children!!.child_list
                    val item = mutableList!![childThubPostion]
                    item.is_like = "false"
                    item.like = (item.like!!.toInt() - 1).toString()
                }
                commentParentRecyclerAdapter.notifyItemChanged(parentThubPostion)
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }


    /**
     * Refresh path: this resets to page 1, and the observer then handles the result as a first
     * page.
     */
    fun initCommentData() {
        commentPage = 1
        loadData()
    }

    fun loadDataMore() {
        // The page rises before the request; a failed response brings it back down.
        commentPage++
        loadData()
    }

    private fun loadData() {
        // Marks a request in flight; the list observer sets state back to true.
        state.postValue(false)
        commentViewModel.commentList(commentPage.toString(), id)

    }

    private fun delShow(isComment: String) {
        // Only the kind is recorded here; callers set the delete positions before calling.
        isParentDelComment = isComment
        delDialog.show()
    }


    private fun inputShow(isComment: String, parentId: String, toUserId: String) {
        // The kind must be stored before the dialog opens, because the add observer reads it when
        // the response arrives.
        isParentComment = isComment
        // A fresh dialog is created for each input, so its callback always sends the current id.
        val commendInputDialog = CommendInputDialogFragment()
        commendInputDialog.setOnDisMissCallBack(object : CommendInputDialogFragment.OnDisMissCallBack {
            override fun onDismiss() {

            }

            // The parent_id and to_user_id come back from the dialog, together with the typed
            // text.
            override fun saveCommend(parent_id: String, to_user_id: String, contend: String) {
                commentViewModel.addComment(
                    id, parent_id = parent_id,
                    to_user_id = to_user_id, content = contend
                )
            }

        })
        // parentId and toUserId are handed to the dialog's show overload.
        commendInputDialog.show(fragmentManager, parentId, toUserId)
    }

    /**
     * Sends unLike when the target is already liked and addLike otherwise; a kind other than "1"
     * or "2" sends nothing.
     */
    private fun thubms(isComment: String) {
        isParentThubComment = isComment
        if ("1" == isComment) {
            val parentItem = commentParentRecyclerAdapter.getItem(parentThubPostion)
            if (parentItem!!.is_like.toBoolean()) {
                commentViewModel.unLike(parentItem!!.id.toString())
            } else {
                commentViewModel.addLike(parentItem.id.toString())
            }
        } else if ("2" == isParentThubComment) {
            val parentItem = commentParentRecyclerAdapter.getItem(parentThubPostion)
            val mutableList = parentItem!!.child_list
            val childItem = mutableList!![childThubPostion]
            if (childItem.is_like.toBoolean()) {
                commentViewModel.unLike(childItem.id.toString())
            } else {
                commentViewModel.addLike(childItem.id.toString())
            }
        }
    }

    /**
     * Public entry that lets the host open the input dialog with any kind, such as the "0"
     * top-level case the add observer inserts at the top.
     */
    fun showInput(isComment: String, parentId: String, toUserId: String) {
        inputShow(isComment, parentId, toUserId)
    }
}
