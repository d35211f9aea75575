/*
 * Tracks paging state in a ListPageInfo and asks a PagedListDataHandler to fetch pages.
 * queryFirstPage resets the page counter and queryNextPage advances it, then loadData is called
 * with the page's start and end unless a request is already running or hasMore is false.
 * Afterwards the caller must report the outcome through addRequestResult, setNewListData or
 * loadFail, because these clear the requesting flag; until then every later query is refused.
 */
package com.wellebex.core.adapter;

import com.ali.fixHelper;

import java.util.List;

/**
 * 类说明：支持分页的数据类
 * 功能    ：请求分页数据，自动判断是否还有更多，记录页码
 */
public class PagedListDataModel<T>{
	private PagedListDataHandler mPagedListDataHandler;
	protected ListPageInfo<T> mListPageInfo;

	static {
		fixHelper.fixfunc(new int[]{4087, 4088, 4089, 4090, 4091, 4092, 4093, 4094, 4095, 4096});
	}
	
	public PagedListDataModel(int pagePerNum){
		mListPageInfo=new ListPageInfo<T>(pagePerNum);
	}

	/**
	 * 使用默认每页条数，并设置数据获取处理器
	 */
	public PagedListDataModel(PagedListDataHandler pagedListDataHandler){
		// This uses a page size of 10. The handler is set afterwards, and it must be non-null
		// before any query runs.
		this(DEFAULT_PAGE_SIZE);
		mPagedListDataHandler=pagedListDataHandler;
	}

	/** 默认每页条数 */
	public static final int DEFAULT_PAGE_SIZE = 10;
	
	/*-------------------------- 外部接口 -------------------------*/
	
	public ListPageInfo<T> getListPageInfo() {
		return mListPageInfo;
	}

	/**
	 * 判断是否还有更多数据
	 */
	public boolean hasMore(){
		return mListPageInfo.isHasMore();
	}
	
	/**
	 * 设置数据获取处理器
	 */
	public void setPageListDataHandler(PagedListDataHandler pagedListDataHandler){
		mPagedListDataHandler=pagedListDataHandler;
	}
	
	/**
	 * 查询第一页
	 */
	public void queryFirstPage(){
		doQueryDataInner(true);
	}
	
	/**
	 * 查询下一页
	 */
	public void queryNextPage(){
		doQueryDataInner(false);
	}
	
    /**
	 * 判断是否为空
	 */
    public boolean isEmpty(){
    	return mListPageInfo.isEmpty();
    }
	
	/*-------------------------- 内部方法 -------------------------*/
	
    /**
	 * 分页查询
	 * @param isRefresh 是否从第一页重新查询
	 */
	private void doQueryDataInner(boolean isRefresh) {
		// The counter moves before the check so that getStart and getEnd describe the page being
		// requested.
		if(isRefresh)
			mListPageInfo.reset();
		else
			mListPageInfo.nextPage();
		if(!checkPageInfo())
			return;
		mListPageInfo.setRequesting(true);
		// getEnd is passed as the handler's limit argument, and the requesting flag is already set
		// when loadData runs.
		mPagedListDataHandler.loadData(mListPageInfo.getStart(), mListPageInfo.getEnd(), isRefresh);
	}
    
	/**
	 * 检查分页信息
	 * @return true:可以进行下一步处理   false:已经没有更多，无法处理
	 */
	private boolean checkPageInfo(){
		if(mListPageInfo.isRequesting())
			return false;
		if(!hasMore())
			return false;
		return true;
	}
	
	/*-------------------------- 外部数据填充 -------------------------*/
	
	/**
	 * 添加新请求到数据
	 * 请求结果item列表、请求结果总数
	 * 【请求完毕后才能调用此方法】
	 */
	public void addRequestResult(List<T>items,int total, boolean isRef){
		// A null list counts as a failure: loadFail clears the requesting flag and steps the page
		// back, so the same page is requested again next time.
		if(items==null){
			loadFail();
			return;
		}
		mListPageInfo.setTotalCount(total);
		// An empty result still updates the total count but leaves the loaded data untouched.
		if(items.size()>0){
			mListPageInfo.addListDataItem(items,isRef);
		}
		mListPageInfo.setRequesting(false);
		mListPageInfo.setHasRefresh(isRef);
	}
	
	/**
	 * 按页码放入一页数据：第1页替换全部数据，之后的页追加
	 */
	public void setNewListData(List<T> items, int page){
		// Unlike addRequestResult, this neither sets the total count nor records the refresh flag.
		// For example, page 2 appends its items and page 0 or 1 replaces all data.
		mListPageInfo.addListDataItem(items, page <= 1);
		mListPageInfo.setRequesting(false);
	}

	/**
	 * 获取已加载的全部数据
	 */
	public List<T> getDataList(){
		return mListPageInfo.getDataList();
	}

	/**
	 * 添加数据key获取失败
	 * 【只有数据key获取失败后才能调用此方法】
	 */
	public void loadFail(){
		mListPageInfo.setRequesting(false);
		// prePage undoes the advance made by queryNextPage before the failed request.
		mListPageInfo.prePage();
	}
	
	//数据获取处理器
	public interface PagedListDataHandler{
		public void loadData(int start,int limit,boolean isRef);
	}
	
	
}
