/*
 * Browses a local SQLite table of articles 30 rows at a time, using a seek bar and a page-number
 * box to pick the page. On create it builds the UI, shows an ad banner when the saved and fetched
 * points are both below the threshold, and starts two background loaders while a progress dialog
 * is shown. initArticlePages counts the rows, sizes the seek bar and restores the saved page;
 * after that, loadArticles rebuilds the list for the current page. The userSeeking and pageChanged
 * flags link the seek bar to the page box. Several values are static, so they outlive a single
 * activity instance.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdView;
import cn.domob.android.ads.a_2;

import com.common.config.ConfigStore;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives seek bar drag events and the points result callbacks from the AppConnect ad points
 * service.
 */
public class MainActivity extends Activity implements SeekBar.OnSeekBarChangeListener,UpdatePointsNotifier{
	//页脚布局
	private LinearLayout footerLayout;	
	//工具布局
	private LinearLayout toolbarLayout;
	//按钮布局
	private LinearLayout controlLayout;
	//上一页
	private Button prevButton;
	
	//下一页
	private Button nextButton;
	//书名
	private TextView titleView;
	private TextView infoView;
	//清除广告提示
	TextView offerView;
	//清除广告所需积分
	TextView offerTipView;
	//提示信息
	TextView hintView;
	//滚动条
	SeekBar pageSeekBar;
	//跳转页框
	EditText pageInput;
	//左键
	private LinearLayout leftPanel;
	//右键
	private LinearLayout rightPanel;
	private LinearLayout topPanel;
	private LinearLayout bottomPanel;
	//面板是否显示
	private boolean panelsVisible = false;
	
	/**
	 * Static fields keep their values across activity instances in the same process.
	 */
	protected static int freeReadCount = 20;
	/**
	 *广告积分的名称
	 */

	protected static String pointsName = "读书券";

	/** 数据库保存路径 */
	public static String dbPath = "";
	

	/**
	 * 透明度
	 */
	private int backgroundAlpha = 40;   //0-255 
    
	/**
	 * True only between onStartTrackingTouch and onStopTrackingTouch, and only then does
	 * onProgressChanged write into pageInput.
	 */
	boolean userSeeking = false;
	boolean pageChanged = false;
	protected static SQLiteDatabase database;
	
	
	/**
	 * 所有文章的数量
	 */
	public static int articleCount = 0;
	protected static int versionCode;

	String onlineTip = "";

	String enableWall = "";
	String onlineAbout = "";
	String lastLinear = "";

	ProgressDialog loadingDialog = null;


	/**
	 * Started in onCreate just after the progress dialog is shown.
	 */
	private Thread loadThread = new Thread(new VersionLoader(this));


	// 获取文字框中数值的监听类 text watcher
	private TextWatcher pageTextWatcher = new PageNumWatcher(this);//

	// 单击事件监听类
	private View.OnClickListener clickListener = new MainClickListener(this);//

	// 触碰事件监听类 touch event listener
	private View.OnTouchListener touchListener = new MainTouchListener(this);//

	// 按两次返回键退出的判断
	private TaskGate exitConfirm = new TaskGate(this);
	/**
	 * Number of rows read for the page now shown; it is reset at the start of each loadArticles
	 * call.
	 */
	private int rowCount = 0;
	
	
	// Handler 用于接收线程中传递的消息
	Handler uiHandler = new MessageHandler(this);
	private Thread configThread = new Thread(new ConfigLoader(this));


	/**
	 * 查询数据库加载当前页的文章列表, 每页30条
	 */
	final void loadArticles() {
		// The reset is needed because titleNum below counts up from this value.
		rowCount = 0;
		
		// Page size is fixed at 30 rows here and in initArticlePages. Seek bar progress p is the
		// zero-based page, so p=2 reads rows 60 to 89.
		int offset = (pageSeekBar.getProgress()) * 30;//每页30条
		
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();// 创建用来存放Map对象的List
		
		// The database is opened for this query and closed before returning, so the static handle
		// is null between calls.
		database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
		
		//查询sql语句
		String Sql = "select id,title,xh from [article]  order by id limit "+offset+",30";
		
		//得到所有文件
		Cursor c = database.rawQuery(Sql, null);
		//管理cursor 生命周期
		startManagingCursor(c);
	
		while (c.moveToNext()) {// 遍历每一行
			rowCount++;
			Map<String, Object> map = new HashMap<String, Object>();// 创建Map对象
			// 下面是把数据写入map中
			map.put("id", c.getString(c.getColumnIndex("id")));
			// Numbers the rows across the whole table starting at 1, so the third row on page
			// progress 2 is shown as 63.
			map.put("titleNum", pageSeekBar.getProgress()*30+rowCount);
			map.put("title", c.getString(c.getColumnIndex("title")));
			map.put("smalltitle", "");
			list.add(map);// 把map装入list对象中
		}
		// The cursor is released from activity management before closing so it is not requeried
		// later.
		stopManagingCursor(c);
		c.close();
		if (database != null) {
			database.close();
			database = null;
		}
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.listview, new String[] { "id","titleNum","title", "smalltitle" },
				new int[] { R.id.itemID,R.id.itemTitleNum,  R.id.itemTitle, R.id.itemSmallTitle });
		ListView listView=(ListView)findViewById(R.id.ListViewArtTitle);
		listView.setAdapter(adapter);

		// 点击文章跳转
		listView.setOnItemClickListener(new ArticleItemClickListener(this));

	}

	/**
	 * 统计文章数量, 设置滚动条范围, 恢复上次的页码并加载文章列表
	 */
	static void initArticlePages(MainActivity activity) {
		if (dbPath == "") {
			new AlertDialog.Builder(activity)
					.setMessage("读取数据库失败，请退出")
					.setPositiveButton("Ok", null).show();
		} else {
			database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
			// The row count decides how many pages the seek bar offers.
			Cursor c = database.rawQuery("select count(id) from article", null);
			c.moveToFirst();
			articleCount = c.getInt(0);
			database.close();
			c.close();
			int pageCount;
			// Rounds the page count up: 61 articles gives 3 pages and a seek bar max of 2, while
			// 60 gives 2 pages and a max of 1.
			if (articleCount % 30 == 0) {
				pageCount = articleCount / 30;
			} else {
				pageCount = articleCount / 30 + 1;
			}
			activity.pageSeekBar.setMax(pageCount - 1);
			// userSeeking is false here, so the setProgress call below does not echo back into
			// pageInput.
			activity.pageChanged = true;
			activity.userSeeking = false;
			SharedPreferences prefs = activity.getSharedPreferences("activityCfg", 0);
			activity.pageInput.setText(prefs.getString("pageNum", "1"));
			// The saved text is a one-based page number; a stored "4" moves the seek bar to
			// progress 3 before the list is loaded.
			activity.pageSeekBar.setProgress(Integer.parseInt(activity.pageInput.getText().toString()) - 1);
			activity.loadArticles();
		}
	}

	
	protected static int earnedPoints = 0;
	protected static int updatedPoints = 0;// 从服务器更新的积分.
	/**
	 * Ads are shown in onCreate while both the saved coins and the earned plus fetched points are
	 * below this value.
	 */
	protected static int pointsThreshold = 10;

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		
		
		// An empty currency name keeps the current pointsName.
		if(currencyName.length() > 0){
			pointsName = currencyName;
		}
		updatedPoints = pointTotal;
		// The callback only stores values; message 2 passes the update to uiHandler.
		uiHandler.sendEmptyMessage(2);
	}


	@Override
	public void getUpdatePointsFailed(String error) {

	}



	/**
	 * 初始化activity. 包括设置 seek bar 监听器. seek bar listeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android needs window features requested before setContentView adds the content.
		getWindow()
				.requestFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);// 加载主页面
		// 查找页元素
		pageSeekBar = (SeekBar) findViewById(R.id.SeekBar_Page);// 滚动条
		topPanel = (LinearLayout) findViewById(R.id.LinearHiapk);// 顶面板
		
		bottomPanel = (LinearLayout) findViewById(R.id.LinearAD2);// 底面板
		leftPanel = (LinearLayout) findViewById(R.id.LinearBtnUp);// 左面板
		rightPanel = (LinearLayout) findViewById(R.id.LinearBtnNext);// 右面板
		prevButton = (Button) findViewById(R.id.buttonUpPage);// 前一页键
		pageInput = (EditText) findViewById(R.id.editTextPageNum);// 页码框
		nextButton = (Button) findViewById(R.id.buttonNextPage);// 下一页键
		offerView = (TextView) findViewById(R.id.textViewAD1);// 页尾
		offerTipView = (TextView) findViewById(R.id.textViewAD1Tip);// 页尾提示
		titleView = (TextView) findViewById(R.id.textTile);// 标题
		infoView = (TextView) findViewById(R.id.textViewHiapk);// 文件路径
		hintView = (TextView) findViewById(R.id.textBookMoney);// 提示信息
		footerLayout = (LinearLayout) findViewById(R.id.LinearAD1);// 底框架
		toolbarLayout = (LinearLayout) findViewById(R.id.LinearTitle);//工具栏
		controlLayout = (LinearLayout) findViewById(R.id.LinearAbout);//窗口控制
		
		
		// 默认是不显示左右面板的
		if (!panelsVisible) {
			// 隐藏左右面板和提示信息
			leftPanel.setVisibility(View.GONE);
			rightPanel.setVisibility(View.GONE);
			hintView.setVisibility(View.GONE);
		}

		// 初始化广告列表组件.
		AppConnect.getInstance("YOUR_WAPS_APP_ID", "nduoa", this);
		AppConnect.getInstance(this).setAdViewClassName("com.veltavex.ArticleShow_LiZhi.WapsAdView");

		// 查询用户积分
		AppConnect.getInstance(this).getPoints(this);
		

		LinearLayout Ad;

		boolean isDomobAd = false;
		SharedPreferences mPrefs;
		mPrefs = getSharedPreferences("activityCfg", 0);
		int ttcoins=mPrefs.getInt("currentCoins", 0);
		// Both conditions must hold; for example, 12 saved coins alone are enough to skip the
		// banner.
		if( ttcoins< pointsThreshold && earnedPoints+updatedPoints < pointsThreshold){
			isDomobAd = true;
		}

		// 如果积分过少则显示domob广告.
		if(isDomobAd){

			Ad = (LinearLayout)findViewById(R.id.AdLinearLayout);

			DomobAdView adView = new DomobAdView(this);

			adView.setBackgroundColor(Color.parseColor("#024da0"));

			a_2.a("YOUR_DOMOB_PUBLISHER_ID");

			adView.b();

			LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// 把广告条窗口添加到主窗口中
			Ad.addView(adView, mLayoutParams);
		}
		
		// ConfigStore.onCreate runs before configThread starts, so the loader thread does not run
		// ahead of it.
		ConfigStore.onCreate(this);
		configThread.start();
		// 显示等待对话框
		loadingDialog = ProgressDialog.show(this, "", "正在装载数据，请稍候……",
				true);
		// This thread runs while the progress dialog started just above is still showing.
		loadThread.start();
		
		// backgroundAlpha is on the 0 to 255 scale, so 40 leaves the panel backgrounds mostly
		// transparent.
		pageInput.getBackground().setAlpha(backgroundAlpha);	
		topPanel.setOnClickListener(clickListener);
		topPanel.getBackground().setAlpha(backgroundAlpha);
		final Button btnControlManager=(Button) findViewById(R.id.buttonAbout);
		btnControlManager.setOnClickListener(clickListener);
		
		leftPanel.setOnClickListener(clickListener);
		leftPanel.getBackground().setAlpha(backgroundAlpha);
		rightPanel.setOnClickListener(clickListener);
		rightPanel.getBackground().setAlpha(backgroundAlpha);
		
		footerLayout.getBackground().setAlpha(backgroundAlpha);
		footerLayout.setOnClickListener(clickListener);
		
		toolbarLayout.getBackground().setAlpha(backgroundAlpha);
		
		controlLayout.getBackground().setAlpha(backgroundAlpha);
		controlLayout.setOnClickListener(clickListener);
		
		bottomPanel.getBackground().setAlpha(backgroundAlpha);
		bottomPanel.setOnClickListener(clickListener);
		
		
		prevButton.setOnClickListener(clickListener);
		prevButton.setOnTouchListener(touchListener);
		nextButton.setOnClickListener(clickListener);
		nextButton.setOnTouchListener(touchListener);
		pageInput.addTextChangedListener(pageTextWatcher);
		pageSeekBar.setOnSeekBarChangeListener(this);

	}
	 /**
	  * 连按两次Back键退出程序
	  */
 	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are always reported as handled; other keys get whatever the superclass
        // returns.
        boolean result = true;
 
        switch (keyCode) {
 
        case KeyEvent.KEYCODE_BACK:	
			// A press counts as the second one while exitConfirm is still busy from the startTask
			// call of the previous press.
			if(exitConfirm.isBusy()){
	        	AppConnect.getInstance(MainActivity.this).finalize();
	        	finish();
				// After finish, the whole process is killed, so the static fields do not survive
				// into a later launch.
				android.os.Process.killProcess(android.os.Process.myPid());   
				
			}else{
				// 提示再按一次退出
				Toast.makeText(getApplicationContext(), "再按一次退出程序", 1000)
						.show();
				// Arms the gate so that the next Back press exits.
				exitConfirm.startTask();
			}

			break;
 
        default:
            result = super.onKeyDown(keyCode, event);
        }
 
        return result;
    }


 	
 	/**
	 *拖动滚动条.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Mirrors the zero-based progress as a one-based page, so progress 4 shows "5".
		if (userSeeking == true) {
			// 修改页码框
			pageInput.setText("" + (progress + 1));
		}
	}

	@Override
	// 开始拖动滚动条
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Marks the drag as started so moves update the page box but do not reload the list yet.
		pageChanged = false;
		userSeeking = true;

	}


	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		userSeeking = false;// 结束拖动滚动条
		pageChanged = true;

		// The list is queried once, when the thumb is released, rather than on every move.
		loadArticles();
	}

	@Override
	public void onResume(){
		super.onResume();

		// Passes the lifecycle event on to ConfigStore; onPause does the same.
		ConfigStore.onResume(this);
		
	}

	@Override
	public void onPause(){
		super.onPause();
		ConfigStore.onPause(this);

	}
}
