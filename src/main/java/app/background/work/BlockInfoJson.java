/*
 * Converts lists of download segment records to and from JSON array text and merges parsed records
 * into an existing list. toJson writes one JSON object per BlockInfo. parseJson reads each array
 * element into a fresh BlockInfo and passes it to mergeBlock, which matches records by segment
 * index alone through BlockInfo.equals. A match is updated in place through copyData; otherwise
 * the new record is appended. Each JSON key is obtained from Texts.decode.
 */
package app.background.work;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.loader.Texts;

public class BlockInfoJson {
    static {
        // Touches the string decoder when the class loads
        Texts.decode("");
    }

    /**
     * Returns an empty string, not an empty JSON array, for a null or empty list.
     */
    public static String toJson(List<BlockInfo> blockInfoList) {
        if (blockInfoList == null || blockInfoList.size() == 0) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (BlockInfo block : blockInfoList) {
            JSONObject blockJson = new JSONObject();
            try {
                blockJson.put(Texts.decode(""), block.index);
                blockJson.put(Texts.decode(""), block.startPos);
                blockJson.put(Texts.decode(""), block.endPos);
                blockJson.put(Texts.decode(""), block.status);
                blockJson.put(Texts.decode(""), block.retryAfter);
                blockJson.put(Texts.decode(""), block.currentByte);
                blockJson.put(Texts.decode(""), block.failNum);
                blockJson.put(Texts.decode(""), block.httpCode);
                blockJson.put(Texts.decode(""), block.startIndex);
                blockJson.put(Texts.decode(""), block.endIndex);
                blockJson.put(Texts.decode(""), block.currentIndex);
                jsonArray.put(blockJson);
            } catch (JSONException e) {
                // Only the block whose put threw is left out of the array; the remaining blocks
                // are still written.
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Returns null for null or empty text or unparseable JSON. Otherwise it returns the given
     * list, or a new one when that is null, with the parsed blocks merged in, so a caller's list
     * is changed in place.
     */
    public static List<BlockInfo> parseJson(List<BlockInfo> blockInfoList, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            if (null == blockInfoList) {
                blockInfoList = new ArrayList<>();
            }
            for (int i=0; i<jsonArray.length(); i++) {
                JSONObject blockJson = jsonArray.optJSONObject(i);
                BlockInfo block = new BlockInfo();
                // optInt and optLong give 0 for a missing or non-numeric key, so a record without
                // an index comes back as segment 0 rather than the field's default of -1.
                block.index = blockJson.optInt(Texts.decode(""));
                block.currentByte = blockJson.optLong(Texts.decode(""));
                block.status = blockJson.optInt(Texts.decode(""));
                block.startPos = blockJson.optLong(Texts.decode(""));
                block.endPos= blockJson.optLong(Texts.decode(""));
                block.failNum = blockJson.optInt(Texts.decode(""));
                block.retryAfter = blockJson.optLong(Texts.decode(""));
                block.httpCode = blockJson.optInt(Texts.decode(""));
                block.startIndex = blockJson.optInt(Texts.decode(""));
                block.endIndex = blockJson.optInt(Texts.decode(""));
                block.currentIndex = blockJson.optInt(Texts.decode(""));

                mergeBlock(blockInfoList, block);
            }
            return blockInfoList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Searches the list one entry at a time, keyed on index only. Example: with blocks 0 and 1
     * already present, a new block with index 1 overwrites the second entry's fields and keeps
     * that existing object, while index 2 is appended. The list must not be null.
     */
    public static void mergeBlock(List<BlockInfo> blockInfoList, BlockInfo newBlock){
        int index = -1;
        for(int i=0;i<blockInfoList.size();i++){
            BlockInfo block = blockInfoList.get(i);
            if(block.equals(newBlock)){
                index = i;
                break;
            }
        }
        if(index == -1){
            blockInfoList.add(newBlock);
        }else {
            BlockInfo block = blockInfoList.get(index);
            block.copyData(newBlock);
        }
    }


    /**
     * Serializable record for one segment; index defaults to -1 until it is set.
     */
    public static class BlockInfo implements Serializable {
        /**
         * 第几个分段
         */
        public int index = -1;
        /**
         * 开始分段下载位置
         */
        public long startPos;
        /**
         * 分段下载结束位置
         */
        public long endPos;
        /**
         * 下载状态
         */
        public int status;

        public long retryAfter;

        /**
         * 当前下载分段的文件大小
         */
        public long currentByte;

        /**
         * 下载失败数量
         */
        public int failNum;
        public int httpCode;

        public int startIndex;
        public int endIndex;
        public int currentIndex;

        @Override
        public boolean equals(Object obj) {
            // Blocks with the same index count as equal even if their byte ranges differ; an
            // argument that is not a BlockInfo falls back to identity comparison.
            if (obj instanceof BlockInfo) {
                return ((BlockInfo) obj).index == this.index;
            }
            return super.equals(obj);
        }

        /**
         * Overwrites every field, index included, from newBlock; a null argument leaves this block
         * unchanged.
         */
        public void copyData(BlockInfo newBlock) {
            if(newBlock == null){
                return;
            }
            index = newBlock.index;
            startPos = newBlock.startPos;
            endPos = newBlock.endPos;
            currentByte = newBlock.currentByte;
            status = newBlock.status;
            failNum = newBlock.failNum;
            retryAfter = newBlock.retryAfter;
            httpCode = newBlock.httpCode;

            startIndex = newBlock.startIndex;
            endIndex = newBlock.endIndex;
            currentIndex = newBlock.currentIndex;
        }

        @Override
        public String toString() {
            // Includes only index, the byte range, status, currentByte, failNum and retryAfter;
            // httpCode, startIndex, endIndex and currentIndex are left out.
            return Texts.decode("") + index + Texts.decode("") + startPos + Texts.decode("") + endPos +
                    Texts.decode("") + status + Texts.decode("") + currentByte + Texts.decode("") + failNum +
                    Texts.decode("") + retryAfter;
        }
    }
}
