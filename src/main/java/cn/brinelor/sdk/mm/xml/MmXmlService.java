/*
 * Parses a reply XML string into a Vo_Mm by running MmXmlParse over it with a namespace-aware SAX
 * parser. Any failure, including a null string, returns null.
 */
package cn.brinelor.sdk.mm.xml;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * MM XML文件服务类
 *
 */
public class MmXmlService {

    /**
     * 获取MM XML String内容解析结果
     * @param xml   XML String内容
     * @return  Vo_Mm对象
     */
    public static Vo_Mm getMmInfo(String xml) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();// 生成解析器工厂
            factory.setNamespaceAware(true);// MmXmlParse按localName匹配元素
            // 禁止解析外部实体
            try {
                // If the factory rejects either feature, the error is printed and parsing still
                // goes on.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            SAXParser parser = factory.newSAXParser();// 生成具体的解析器

            MmXmlParse mmXmlParse = new MmXmlParse();// 生成解析处理器
            // getBytes encodes with the platform default charset, and the parser then works out
            // the encoding from those bytes.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes());
            parser.parse(inputStream, mmXmlParse);
            return mmXmlParse.getVoMm();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
