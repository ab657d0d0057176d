/*
 * Uploads image files one at a time, collects the returned URLs in arrlist, and then calls
 * upFileOver in the subclass. getPicFileUrl reads the file at upIndex on a new thread,
 * Base64-encodes it and sends it through FileHEPMSProxy. Each success with state code "0" stores
 * the URL and either calls getPicFileUrl for the next index or, once arrlist matches the field
 * list in size, starts clearImgFile. That thread marks the batch done and posts through
 * taskhandler, which was created on the main thread, so upFileOver and the failure toast run
 * there.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zaltarex.hepcentralizedclass_student.entity.FileData;
import com.zaltarex.hepcentralizedclass_student.http.FileHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUpFile_FileStream;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespUpFile_FileStream;
import com.zaltarex.hepcentralizedclass_student.utils.Base64Utils;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class UpFileActivity extends BaseOnFileActivity {

	protected static final int COMMIT_PIC = 302;
	protected static final int COMMIT_ERROR = 400;
	protected static final int COMMIT_RECORD = 301;

	protected List<String> list;
	
	/**
	 * Set only by clearImgFile once every URL has arrived, and reset when each upload starts;
	 * sendTaskMsg(2) posts nothing while it is false.
	 */
	private boolean isUploadPic = false;

	protected ArrayList<String> arrlist = new ArrayList<String>();
	protected String img_paths = "";

	protected int outTime = 30000;

	Handler taskhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case COMMIT_PIC:
				upFileOver();
				break;
			case COMMIT_ERROR:
				dismissProgressDialog();
				Toast.makeText(mActivity, "上传图片失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	// 2: all pictures uploaded, 4: upload failed
	private void sendTaskMsg(int what) {
		Message msg_task = taskhandler.obtainMessage();
		switch (what) {
		case 2:
			if (isUploadPic) {
				msg_task.what = COMMIT_PIC;
				taskhandler.sendMessage(msg_task);
			}
			break;
		case 4:
			msg_task.what = COMMIT_ERROR;
			taskhandler.sendMessage(msg_task);
			break;
		}
	}

	protected abstract void upFileOver();

	/**
	 * Index of the file being uploaded; it returns to 0 after the last file, and at 0
	 * getPicFileUrl empties arrlist to start a new batch.
	 */
	int upIndex = 0;

	/**
	 * 上传图片获取地址
	 */
	protected String getPicFileUrl(final List<String> list,
			final int sendMessageType) {
		// Both flags are reset so that a batch is not reported done until clearImgFile sees all
		// the URLs again.
		isRunImg = true;
		isUploadPic = false;
		if (upIndex == 0) {
			arrlist.clear();
		}
		// The path comes from the list argument, but completion is checked against the field list,
		// so both must hold the same files for the batch to finish.
		final File file = new File(list.get(upIndex));
		new Thread() {
			private FileInputStream fin;

			@Override
			public void run() {
				try {
					fin = new FileInputStream(file);
					byte[] buffer = new byte[fin.available()];
					fin.read(buffer);
					String data = Base64Utils.encode(buffer);
					ReqUpFile_FileStream req = new ReqUpFile_FileStream();
					setImgFileReqType(upIndex, data, req);
					FileHEPMSProxy.upFile_FileStream(req,
							new IHEPMSProxy.OnResp() {
								private FileData data2;

								@Override
								public void onResp(RespBase respBase) {
									data2 = (FileData) ((RespUpFile_FileStream) respBase)
											.getData();
									// A null state code, any code other than "0", or an exception
									// while reading or sending all post COMMIT_ERROR, and upIndex
									// stays where it stopped.
									if (data2.getStateCode() != null) {
										switch (data2.getStateCode()) {
										case "0":
											arrlist.add(data2.getResFileUrl());
											if (UpFileActivity.this.list != null) {
												if (arrlist.size() == UpFileActivity.this.list
														.size()) {
													upIndex = 0;
													clearImgFile(
															UpFileActivity.this.list,
															sendMessageType);
												} else {
													upIndex++;
													// The next file starts only from this callback, so
													// uploads run strictly in order: with three files,
													// the third success brings arrlist to size 3 and
													// ends the batch.
													getPicFileUrl(list,
															sendMessageType);
												}
											}
											break;
										default:
											sendTaskMsg(4);
											break;
										}
									} else {
										sendTaskMsg(4);
									}
								}
							});
				} catch (Exception e) {
					sendTaskMsg(4);
				} finally {
					try {
						if (fin != null)
							fin.close();
					} catch (IOException e) {
						sendTaskMsg(4);
					}
				}
			}

			private void setImgFileReqType(int position, String data,
					ReqUpFile_FileStream req) {
				req.setBuffer(data);
				// The name is taken from Bimp.drr at the same index, between the last "/" and the
				// last ".". For example, "/sdcard/a/img01.png" becomes "img01.JPEG".
				req.setFileName(Bimp.fileName(Bimp.drr.get(position)) + ".JPEG");
				req.setAppID(36);
				req.setAppKey("APP_KEY_PLACEHOLDER");
				req.setFileNameType("0");
				req.setTimeOut(outTime);
			}
		}.start();
		return "";
	}

	private boolean isRunImg = true;

	private void clearImgFile(final List<String> list,
			final int sendMessageType) {
		new Thread() {
			@Override
			public void run() {
				// Spins until the sizes match, then sets isUploadPic before sending so that
				// sendTaskMsg(2) posts COMMIT_PIC; clearing isRunImg ends the loop.
				while (isRunImg) {
					if (arrlist.size() == list.size()) {
						isUploadPic = true;
						isRunImg = false;
						sendTaskMsg(sendMessageType);
					}
				}
			}
		}.start();
	}
}
