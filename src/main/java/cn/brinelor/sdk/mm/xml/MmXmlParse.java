/*
 * SAX handler that builds one Vo_Mm from a reply document. startElement records each element's
 * local name and, inside a PaycodeInfo element, fills a new Vo_Paycode from the type, mobile and
 * Item attributes. endElement moves that Vo_Paycode onto the Vo_Mm and clears it. characters
 * copies the non-blank text of known tags into the matching Vo_Mm fields. Call getVoMm after
 * parsing to read the result.
 */
package cn.brinelor.sdk.mm.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * MMXML文件解析类
 *
 */
public class MmXmlParse extends DefaultHandler {
	private Vo_Mm mVoMm;// MM对象类
	private Vo_Paycode mVoPaycode;// Paycode对象类
	/**
	 * Holds the last start tag seen. It is never cleared on end tags, so text after a closing tag
	 * is still matched against that tag.
	 */
	private String mTag;// XML元素名称

	public MmXmlParse() {
		super();
		mVoMm = new Vo_Mm();
	}

	/**
	 * 开始解析文档 SAX会在开始解析XML时调用这个方法，一般用于初始化变量
	 */
	@Override
	public void startDocument() throws SAXException {
	}

	/**
	 * 开始解析XML元素 当SAX遇到一个开始标签的时候，调用这个方法
	 * 
	 * @param uri
	 *            命名空间
	 * @param localName
	 *            元素名(不带前缀)
	 * @param qName
	 *            元素名(带前缀)(如果SAX支持名称空间处理)
	 * @param attributes
	 *            元素属性
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try {
			mTag = localName;
			if ("PaycodeInfo".equals(localName)) {
				mVoPaycode = new Vo_Paycode();
			}
			// The type, mobile and Item tags are read only while mVoPaycode is non-null, so
			// outside a PaycodeInfo element they are ignored.
			if (mVoPaycode != null) {
				if ("type".equals(localName)) {
					mVoPaycode.setType(attributes.getValue("id"));
				} else if ("mobile".equals(localName)) {
					mVoPaycode.setMobile(attributes.getValue("id"));
				} else if ("Item".equals(localName)) {
					// Each Item adds one entry, and entries with a repeated id are all kept.
					Vo_PaycodeItem voPaycodeItem = new Vo_PaycodeItem();
					voPaycodeItem.setId(attributes.getValue("id"));
					voPaycodeItem.setName(attributes.getValue("name"));
					voPaycodeItem.setValue(attributes.getValue("value"));
					mVoPaycode.addVoPaycodeItem(voPaycodeItem);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 结束解析XML元素 执行到某个标签的结尾时调用
	 * 
	 * @param uri
	 *            命名空间
	 * @param localName
	 *            元素名(不带前缀)
	 * @param qName
	 *            元素名(带前缀)(如果SAX支持名称空间处理)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try {
			if ("PaycodeInfo".equals(localName)) {
				// A later PaycodeInfo replaces an earlier one on the Vo_Mm, so only the last
				// survives. Nulling mVoPaycode makes later paycode tags be ignored.
				mVoMm.setVoPaycode(mVoPaycode);
				mVoPaycode = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Xml元素内容
	 * 
	 * @param ch
	 *            内容
	 * @param start
	 *            开始位置
	 * @param length
	 *            长度
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		try {
			if (mTag != null) {
				String value = new String(ch, start, length);
				// Whitespace-only text between tags is skipped. SAX may split one text node over
				// several calls, and each call overwrites the field, so only the last piece is
				// kept.
				if (value != null && value.trim().length() > 0) {
					if (this.isEqualsTag("MsgType")) {
						mVoMm.setMsgType(value);
					} else if (this.isEqualsTag("Version")) {
						mVoMm.setVersion(value);
					} else if (this.isEqualsTag("ReturnCode")) {
						mVoMm.setReturnCode(value);
					} else if (this.isEqualsTag("MultiSubs")) {
						mVoMm.setMultiSubs(value);
					} else if (this.isEqualsTag("SessionID")) {
						mVoMm.setSessionID(value);
					} else if (this.isEqualsTag("CheckID")) {
						mVoMm.setCheckID(value);
					} else if (this.isEqualsTag("TradeID")) {
						mVoMm.setTradeID(value);
					} else if (this.isEqualsTag("PromptMsg")) {
						mVoMm.setPromptMsg(value);
					} else if (this.isEqualsTag("PromptUrl")) {
						mVoMm.setPromptUrl(value);
					} else if (this.isEqualsTag("PayPassStatus")) {
						mVoMm.setPayPassStatus(value);
					} else if (this.isEqualsTag("RespMd5")) {
						mVoMm.setRespMd5(value);
					} else if (this.isEqualsTag("CheckCode")) {
						mVoMm.setCheckCode(value);
					} else if (this.isEqualsTag("AllPayWay")) {
						mVoMm.setAllPayWay(value);
					} else if (this.isEqualsTag("ErrorMsg")) {
						mVoMm.setErrorMsg(value);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断是否Tag比较
	 * 
	 * @param pTag
	 *            XML元素Tag
	 * @return 比较结果
	 */
	private boolean isEqualsTag(String pTag) {
		try {
			// Calling equals on the argument means a null mTag yields false instead of throwing.
			return pTag.equals(mTag);
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * 获取MM对象信息
	 * 
	 * @return MM对象信息
	 */
	public Vo_Mm getVoMm() {
		return this.mVoMm;
	}

}
