package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 写入模板化输出的工具方法
 */
public class StreamWriter {
    /**
     * 将内容列表写入输出流，并带有三个替换参数
     *
     * @param out
     *            流
     * @param chunkList
     *            列表
     * @param param1Name
     *            第一参数
     * @param param1Value
     *            第二参数
     * @param param2Value
     *            第三参数
     * @param encoding
     *            编码名称
     * @deprecated 使用 {@link #writeTemplate(OutputStream, MergeChunkList, String, String, String, Charset)}
     */
    @Deprecated
    public void writeTemplate(OutputStream out, MergeChunkList chunkList,
            String param1Name, String param1Value, String param2Value,
            String encoding) throws IOException {
        writeTemplate(out, chunkList, param1Name, param1Value, param2Value,
                Charset.forName(encoding));
    }

    /**
     * 将内容列表渲染后写入输出流
     *
     * @param out
     *            输出流
     * @param lines
     *            内容列表
     * @param keys
     *            替换参数列表
     * @param encoding
     *            编码名称
     * @deprecated 使用 {@link #writeLines(OutputStream, MergeChunkList, List, Charset)}
     */
    @Deprecated
    public void writeLines(OutputStream out, MergeChunkList<TextContent> lines, List<String> keys, String encoding) throws IOException {
        writeLines(out, lines, keys, Charset.forName(encoding));
    }

    /**
     * 将内容列表写入输出流，并带有三个替换参数
     *
     * @param out
     *            流
     * @param chunkList
     *            内容列表
     * @param param1Name
     *            第一参数
     * @param param1Value
     *            第二参数
     * @param param2Value
     *            第三参数
     * @param encoding
     *            编码
     */
    public void writeTemplate(OutputStream out, MergeChunkList chunkList,
            String param1Name, String param1Value, String param2Value,
            Charset encoding) throws IOException {
        List<String> keys = new ArrayList<>(3);
        keys.add(param1Name);
        keys.add(param1Value);
        keys.add(param2Value);
        writeLines(out, chunkList, keys, encoding);
    }

    /**
     * 将内容列表渲染后写入输出流
     *
     * @param out
     *            输出流
     * @param chunkList
     *            内容列表
     * @param keys
     *            替换参数列表
     * @param encoding
     *            编码
     */
    public void writeLines(OutputStream out, MergeChunkList<TextContent> chunkList, List<String> keys, Charset encoding) throws IOException {
        TemplateRenderer renderer = new TemplateRenderer(out, chunkList, keys, encoding);
        renderer.render();
    }

}
