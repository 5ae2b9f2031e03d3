/*
 * Serves the header frame of an administration console as HTML, using Struts tag handlers for
 * localized text, links, the logo image and error messages. `_jspService` opens a page context,
 * writes a short preamble and hands control to `renderHtml`, which emits the page and calls one
 * private helper per tag; helpers nest, each taking its enclosing tag as parent. Every helper
 * borrows a handler from a pool built in `_jspInit`, runs the tag's start/body/end steps, returns
 * the handler to its pool and reports `true` when the tag ended with `SKIP_PAGE`. That `true`
 * travels up through every caller and stops all further output. Whether the request carries a
 * `reloadAll` or `errorServerSelect` attribute decides which script, links and error row appear.
 */
package org.ow2.jonas.webapp.jonasadmin.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Container-facing servlet whose handler pools are per-instance state, so `_jspInit` must run
 * before any `_jspService` call and `_jspDestroy` only after the last one.
 */
public final class top_jsp extends HttpJspBase implements JspSourceDependent {


    /**
     * Shared factory that hands out and takes back the page contexts used by each request, and
     * supplies the application context read in `_jspInit`.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Paths of the two page fragments this page depends on, filled once when the class loads and
     * handed to the container through `getDependants`.
     */
    private static java.util.List _jspx_dependants;

    /**
     * Each pool holds reusable handlers for one tag with one set of attributes; helpers that use
     * the same tag with the same attributes share a pool, so the two `logic:present` uses share
     * one and both styled links share another.
     */
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolHtmlLocale;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolBeanMessageKey;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolHtmlBase;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolLogicPresentName;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolLogicNotPresentName;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolHtmlLinkForward;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolHtmlImgBorderAlt;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolHtmlLinkStyleClassForward;
    private org.apache.jasper.runtime.TagHandlerPool _tagPoolHtmlErrorsProperty;

    /**
     * Expression-language factory and annotation processor are looked up from the servlet context
     * during `_jspInit` and kept for the life of the instance.
     */
    private javax.el.ExpressionFactory _el_expressionfactory;
    private org.apache.AnnotationProcessor _jsp_annotationprocessor;

    static {
        _jspx_dependants = new java.util.ArrayList(2);
        _jspx_dependants.add("/begin.jsp");
        _jspx_dependants.add("/end.jsp");
    }

    /**
     * Required by `JspSourceDependent`; returns the static list, not a copy, so callers see the
     * same two entries every time.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from this servlet's config; a helper called before this runs would
     * dereference a null pool field.
     */
    public void _jspInit() {
        _tagPoolHtmlLocale = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolBeanMessageKey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolHtmlBase = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolLogicPresentName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolLogicNotPresentName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolHtmlLinkForward = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolHtmlImgBorderAlt = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolHtmlLinkStyleClassForward = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _tagPoolHtmlErrorsProperty = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        // The annotation processor is read as a context attribute under its class name and stays
        // null if the context holds none.
        _jsp_annotationprocessor = (org.apache.AnnotationProcessor) getServletConfig().getServletContext().getAttribute(org.apache.AnnotationProcessor.class.getName());
    }

    /**
     * Releases every pool created in `_jspInit` so pooled handlers can be disposed; the handlers
     * must not be used after this.
     */
    public void _jspDestroy() {
        _tagPoolHtmlLocale.release();
        _tagPoolBeanMessageKey.release();
        _tagPoolHtmlBase.release();
        _tagPoolLogicPresentName.release();
        _tagPoolLogicNotPresentName.release();
        _tagPoolHtmlLinkForward.release();
        _tagPoolHtmlImgBorderAlt.release();
        _tagPoolHtmlLinkStyleClassForward.release();
        _tagPoolHtmlErrorsProperty.release();
    }

    /**
     * Handles one request: on success `renderHtml` writes the whole page, and any throwable other
     * than `SkipPageException` is passed to the page context for error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The content type and charset are set before the page context and its writer exist,
            // so all later output is encoded as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // No error page, a session is required, the default buffer size is used and autoflush
            // is on, so large pages flush instead of overflowing the buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, org.apache.jasper.Constants.DEFAULT_BUFFER_SIZE, true);
            _jspx_page_context = pageContext;
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("<!-- Standard Struts Entries -->\n");
            out.write("\n");
            // A `true` result means some tag asked to skip the rest of the page; returning here
            // still runs the `finally` block that releases the context.
            if (!renderHtml(_jspx_page_context))
                return;
        } catch (Throwable t) {
            // `SkipPageException` is a normal stop request from a tag and is swallowed silently;
            // anything else is treated as a failure.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Buffered but unsent output is discarded first, so the error handling does not
                // append to a half-written page.
                if (out != null && out.getBufferSize() != JspWriter.NO_BUFFER)
                    try { out.clearBuffer(); } catch (IOException e) {}
                // If the failure happened before the page context was obtained, there is nothing
                // to report through and the throwable is dropped.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including early return and exceptions, returning the context to
            // the factory.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Emits the `<html>` element and everything inside it, calling the helpers in document order
     * so their output lands at the right place in the markup. It returns `true` the moment any
     * nested tag ends with `SKIP_PAGE`, and in that case this tag's own end step and pool return
     * are not reached.
     */
    private boolean renderHtml(PageContext _jspx_page_context)
        throws Throwable{
        JspWriter out = _jspx_page_context.getOut();

        org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag)_tagPoolHtmlLocale.get(org.apache.struts.taglib.html.HtmlTag.class);
        _jspx_th_html_html_0.setPageContext(_jspx_page_context);
        _jspx_th_html_html_0.setParent(null);
        // The locale flag asks the Struts html tag to take the page language from the user's
        // locale.
        _jspx_th_html_html_0.setLocale(true);
        int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
        if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
            // Standard iteration contract: the body is written once and repeated only while
            // `doAfterBody` answers `EVAL_BODY_AGAIN`.
            do {
                out.write("<head>\n");
                out.write("  <title>");
                if (renderTitleMessage(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("</title>\n");
                out.write("  ");
                if (renderBase(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"style/jonasAdmin.css\">\n");
                out.write("</head>\n");
                out.write("<script language=\"JavaScript\" type=\"text/javascript\">\n");
                out.write("function Submit()\n");
                out.write("{\n");
                out.write("  document.forms[0].submit();\n");
                out.write("}\n");
                out.write("</script>\n");
                // Exactly one of these two helpers writes its script, because one needs the
                // `reloadAll` attribute present and the other needs it absent. Either way, a
                // `reloadFrame` function exists for the `onload` handler written just after.
                if (renderReloadScriptIfPresent(_jspx_th_html_html_0, _jspx_page_context)) return true;
                if (renderReloadScriptIfNotPresent(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("<body class=\"top\" onload=\"reloadFrame()\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\n");
                out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
                out.write("  <tr>\n");
                out.write("    <td rowspan=\"3\" width=\"20%\">\n");
                out.write("      ");
                if (renderHomeLink(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("</td>\n");
                out.write("    <td align=\"left\" class=\"topTitle\" width=\"80%\"><strong>JOnAS Administration</strong></td>\n");
                out.write("  </tr>\n");
                out.write("  <tr>\n");
                out.write("    <td align=\"left\">\n");
                out.write("      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">\n");
                out.write("        <tr>\n");
                out.write("          <td align=\"left\" class=\"top\">\n");
                out.write("            ");
                // The reset link cell is empty whenever `reloadAll` is present, because the helper
                // only emits its body when that attribute is missing.
                if (renderNotPresentLinks(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("</td>\n");
                out.write("          <td width=\"1%\" align=\"right\" class=\"top\" nowrap>\n");
                out.write("            ");
                if (renderLogoutLink(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("</td>\n");
                out.write("          <td width=\"1%\" align=\"right\" class=\"top\">&nbsp;</td>\n");
                out.write("        </tr>\n");
                out.write("      </table>\n");
                out.write("    </td>\n");
                out.write("  </tr>\n");
                out.write("  ");
                // The error row is placed inside the outer table, before its closing tag, so it
                // appears under the link row only when errors were flagged.
                if (renderErrorsIfPresent(_jspx_th_html_html_0, _jspx_page_context)) return true;
                out.write("</table>\n");
                out.write("\n");
                out.write("</body>\n");
                out.write("\n");
                out.write("<!-- Standard Footer -->\n");
                int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The handler goes back to the pool on both branches; only the return value differs,
        // telling `_jspService` whether to stop.
        if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlLocale.reuse(_jspx_th_html_html_0);
            return true;
        } else {
            _tagPoolHtmlLocale.reuse(_jspx_th_html_html_0);
            return false;
        }
    }

    /**
     * Writes the localized text for key `title.application` inside the `<title>` element.
     */
    private boolean renderTitleMessage(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag)_tagPoolBeanMessageKey.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((Tag) _parent);
        _jspx_th_bean_message_1.setKey("title.application");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolBeanMessageKey.reuse(_jspx_th_bean_message_1);
            return true;
        } else {
            _tagPoolBeanMessageKey.reuse(_jspx_th_bean_message_1);
            return false;
        }
    }

    /**
     * Writes the `<base>` element from the Struts base tag; because it is placed in the head
     * before the stylesheet link, the relative `style/...` path resolves against it.
     */
    private boolean renderBase(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_2 = (org.apache.struts.taglib.html.BaseTag)_tagPoolHtmlBase.get(org.apache.struts.taglib.html.BaseTag.class);
        _jspx_th_html_base_2.setPageContext(_jspx_page_context);
        _jspx_th_html_base_2.setParent((Tag) _parent);
        _jspx_th_html_base_2.doStartTag();
        if (_jspx_th_html_base_2.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlBase.reuse(_jspx_th_html_base_2);
            return true;
        } else {
            _tagPoolHtmlBase.reuse(_jspx_th_html_base_2);
            return false;
        }
    }

    /**
     * When the `reloadAll` attribute exists, defines `reloadFrame` to reload the whole top window
     * with `reload(true)`, which also re-fetches from the server. The header body's `onload`
     * therefore refreshes the full frameset once after such a request.
     */
    private boolean renderReloadScriptIfPresent(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{
        JspWriter out = _jspx_page_context.getOut();

        org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_3 = (org.apache.struts.taglib.logic.PresentTag)_tagPoolLogicPresentName.get(org.apache.struts.taglib.logic.PresentTag.class);
        _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_3.setParent((Tag) _parent);
        // The Struts present tag tests for a bean of this name in any scope; the name must match
        // the one used in the other reload helper and in `renderNotPresentLinks`.
        _jspx_th_logic_present_3.setName("reloadAll");
        int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
        if (_jspx_eval_logic_present_3 != Tag.SKIP_BODY) {
            do {
                out.write("<script language=\"JavaScript\" type=\"text/javascript\">\n");
                out.write("function reloadFrame()\n");
                out.write("{\n");
                out.write("  top.location.reload(true);\n");
                out.write("}\n");
                out.write("</script>\n");
                int evalDoAfterBody = _jspx_th_logic_present_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_present_3.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolLogicPresentName.reuse(_jspx_th_logic_present_3);
            return true;
        } else {
            _tagPoolLogicPresentName.reuse(_jspx_th_logic_present_3);
            return false;
        }
    }

    /**
     * Counterpart of the present case: with no `reloadAll` attribute it defines `reloadFrame` as
     * an empty function, so the `onload` call does nothing instead of raising a script error.
     */
    private boolean renderReloadScriptIfNotPresent(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{
        JspWriter out = _jspx_page_context.getOut();

        org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_4 = (org.apache.struts.taglib.logic.NotPresentTag)_tagPoolLogicNotPresentName.get(org.apache.struts.taglib.logic.NotPresentTag.class);
        _jspx_th_logic_notPresent_4.setPageContext(_jspx_page_context);
        _jspx_th_logic_notPresent_4.setParent((Tag) _parent);
        _jspx_th_logic_notPresent_4.setName("reloadAll");
        int _jspx_eval_logic_notPresent_4 = _jspx_th_logic_notPresent_4.doStartTag();
        if (_jspx_eval_logic_notPresent_4 != Tag.SKIP_BODY) {
            do {
                out.write("<script language=\"JavaScript\" type=\"text/javascript\">\n");
                out.write("function reloadFrame()\n");
                out.write("{\n");
                out.write("}\n");
                out.write("</script>\n");
                int evalDoAfterBody = _jspx_th_logic_notPresent_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_notPresent_4.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolLogicNotPresentName.reuse(_jspx_th_logic_notPresent_4);
            return true;
        } else {
            _tagPoolLogicNotPresentName.reuse(_jspx_th_logic_notPresent_4);
            return false;
        }
    }

    /**
     * Wraps the logo image in a link to the Struts forward `WelcomeContent`, opened in the frame
     * named `content`.
     */
    private boolean renderHomeLink(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{
        PageContext pageContext = _jspx_page_context;

        org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_5 = (org.apache.struts.taglib.html.LinkTag)_tagPoolHtmlLinkForward.get(org.apache.struts.taglib.html.LinkTag.class);
        _jspx_th_html_link_5.setPageContext(_jspx_page_context);
        _jspx_th_html_link_5.setParent((Tag) _parent);
        _jspx_th_html_link_5.setForward("WelcomeContent");
        _jspx_th_html_link_5.setTarget("content");
        int _jspx_eval_html_link_5 = _jspx_th_html_link_5.doStartTag();
        if (_jspx_eval_html_link_5 != Tag.SKIP_BODY) {
            // If the tag asked for a buffered body instead of direct inclusion, a new body writer
            // is pushed so the image markup is captured for the tag to place inside the anchor.
            if (_jspx_eval_html_link_5 != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_th_html_link_5.setBodyContent(pageContext.pushBody());
                _jspx_th_html_link_5.doInitBody();
            }
            do {
                if (renderLogoImage(_jspx_th_html_link_5, _jspx_page_context)) return true;
                int evalDoAfterBody = _jspx_th_html_link_5.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a push happened above, keeping the writer stack balanced; an
            // unmatched pop or push would send later output to the wrong writer.
            if (_jspx_eval_html_link_5 != BodyTag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (_jspx_th_html_link_5.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlLinkForward.reuse(_jspx_th_html_link_5);
            return true;
        } else {
            _tagPoolHtmlLinkForward.reuse(_jspx_th_html_link_5);
            return false;
        }
    }

    /**
     * Writes the logo image with border `0` and alt text; it is called only from `renderHomeLink`,
     * so its output goes to whichever writer that link made current.
     */
    private boolean renderLogoImage(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.html.ImgTag _jspx_th_html_img_6 = (org.apache.struts.taglib.html.ImgTag)_tagPoolHtmlImgBorderAlt.get(org.apache.struts.taglib.html.ImgTag.class);
        _jspx_th_html_img_6.setPageContext(_jspx_page_context);
        _jspx_th_html_img_6.setParent((Tag) _parent);
        _jspx_th_html_img_6.setSrc("images/logo/JonasSmall.png");
        _jspx_th_html_img_6.setAlt("Jonas Welcome");
        _jspx_th_html_img_6.setBorder("0");
        _jspx_th_html_img_6.doStartTag();
        if (_jspx_th_html_img_6.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlImgBorderAlt.reuse(_jspx_th_html_img_6);
            return true;
        } else {
            _tagPoolHtmlImgBorderAlt.reuse(_jspx_th_html_img_6);
            return false;
        }
    }

    /**
     * Shows the reset link only when `reloadAll` is missing, so the link is hidden on requests
     * that trigger a full reload.
     */
    private boolean renderNotPresentLinks(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_7 = (org.apache.struts.taglib.logic.NotPresentTag)_tagPoolLogicNotPresentName.get(org.apache.struts.taglib.logic.NotPresentTag.class);
        _jspx_th_logic_notPresent_7.setPageContext(_jspx_page_context);
        _jspx_th_logic_notPresent_7.setParent((Tag) _parent);
        _jspx_th_logic_notPresent_7.setName("reloadAll");
        int _jspx_eval_logic_notPresent_7 = _jspx_th_logic_notPresent_7.doStartTag();
        if (_jspx_eval_logic_notPresent_7 != Tag.SKIP_BODY) {
            do {
                // The not-present tag is passed as parent so the link's parent chain matches where
                // it sits in the markup.
                if (renderResetLink(_jspx_th_logic_notPresent_7, _jspx_page_context)) return true;
                int evalDoAfterBody = _jspx_th_logic_notPresent_7.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_notPresent_7.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolLogicNotPresentName.reuse(_jspx_th_logic_notPresent_7);
            return true;
        } else {
            _tagPoolLogicNotPresentName.reuse(_jspx_th_logic_notPresent_7);
            return false;
        }
    }

    /**
     * Links to the same `WelcomeContent` forward and `content` frame as the logo, but styled with
     * CSS class `top` and labeled with the reset message.
     */
    private boolean renderResetLink(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{
        PageContext pageContext = _jspx_page_context;

        org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_8 = (org.apache.struts.taglib.html.LinkTag)_tagPoolHtmlLinkStyleClassForward.get(org.apache.struts.taglib.html.LinkTag.class);
        _jspx_th_html_link_8.setPageContext(_jspx_page_context);
        _jspx_th_html_link_8.setParent((Tag) _parent);
        _jspx_th_html_link_8.setForward("WelcomeContent");
        _jspx_th_html_link_8.setTarget("content");
        _jspx_th_html_link_8.setStyleClass("top");
        int _jspx_eval_html_link_8 = _jspx_th_html_link_8.doStartTag();
        if (_jspx_eval_html_link_8 != Tag.SKIP_BODY) {
            // Same buffered-body handling as in `renderHomeLink`: push only for a buffered body,
            // then pop after the loop.
            if (_jspx_eval_html_link_8 != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_th_html_link_8.setBodyContent(pageContext.pushBody());
                _jspx_th_html_link_8.doInitBody();
            }
            do {
                if (renderResetMessage(_jspx_th_html_link_8, _jspx_page_context)) return true;
                int evalDoAfterBody = _jspx_th_html_link_8.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_link_8 != BodyTag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (_jspx_th_html_link_8.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlLinkStyleClassForward.reuse(_jspx_th_html_link_8);
            return true;
        } else {
            _tagPoolHtmlLinkStyleClassForward.reuse(_jspx_th_html_link_8);
            return false;
        }
    }

    /**
     * Writes the localized text for key `button.reset`, used as the reset link's label.
     */
    private boolean renderResetMessage(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag)_tagPoolBeanMessageKey.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_9.setParent((Tag) _parent);
        _jspx_th_bean_message_9.setKey("button.reset");
        _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolBeanMessageKey.reuse(_jspx_th_bean_message_9);
            return true;
        } else {
            _tagPoolBeanMessageKey.reuse(_jspx_th_bean_message_9);
            return false;
        }
    }

    /**
     * Links to the Struts forward `Log Out` with target `_top`, so the result replaces the whole
     * frameset instead of one frame. It shares its pool with the reset link because both set
     * forward, target and style class.
     */
    private boolean renderLogoutLink(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{
        PageContext pageContext = _jspx_page_context;

        org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_10 = (org.apache.struts.taglib.html.LinkTag)_tagPoolHtmlLinkStyleClassForward.get(org.apache.struts.taglib.html.LinkTag.class);
        _jspx_th_html_link_10.setPageContext(_jspx_page_context);
        _jspx_th_html_link_10.setParent((Tag) _parent);
        _jspx_th_html_link_10.setForward("Log Out");
        _jspx_th_html_link_10.setTarget("_top");
        _jspx_th_html_link_10.setStyleClass("top");
        int _jspx_eval_html_link_10 = _jspx_th_html_link_10.doStartTag();
        if (_jspx_eval_html_link_10 != Tag.SKIP_BODY) {
            // Same push/pop pairing as the other links; the logout label is captured in the pushed
            // body when the tag buffers.
            if (_jspx_eval_html_link_10 != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_th_html_link_10.setBodyContent(pageContext.pushBody());
                _jspx_th_html_link_10.doInitBody();
            }
            do {
                if (renderLogoutMessage(_jspx_th_html_link_10, _jspx_page_context)) return true;
                int evalDoAfterBody = _jspx_th_html_link_10.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_link_10 != BodyTag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (_jspx_th_html_link_10.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlLinkStyleClassForward.reuse(_jspx_th_html_link_10);
            return true;
        } else {
            _tagPoolHtmlLinkStyleClassForward.reuse(_jspx_th_html_link_10);
            return false;
        }
    }

    /**
     * Writes the localized text for key `button.logout`, used as the logout link's label.
     */
    private boolean renderLogoutMessage(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag)_tagPoolBeanMessageKey.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_11.setParent((Tag) _parent);
        _jspx_th_bean_message_11.setKey("button.logout");
        _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolBeanMessageKey.reuse(_jspx_th_bean_message_11);
            return true;
        } else {
            _tagPoolBeanMessageKey.reuse(_jspx_th_bean_message_11);
            return false;
        }
    }

    /**
     * Adds a table row of errors only when an `errorServerSelect` attribute exists; otherwise
     * nothing, not even an empty row, is written.
     */
    private boolean renderErrorsIfPresent(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{
        JspWriter out = _jspx_page_context.getOut();

        org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_12 = (org.apache.struts.taglib.logic.PresentTag)_tagPoolLogicPresentName.get(org.apache.struts.taglib.logic.PresentTag.class);
        _jspx_th_logic_present_12.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_12.setParent((Tag) _parent);
        _jspx_th_logic_present_12.setName("errorServerSelect");
        int _jspx_eval_logic_present_12 = _jspx_th_logic_present_12.doStartTag();
        if (_jspx_eval_logic_present_12 != Tag.SKIP_BODY) {
            do {
                out.write("<tr>\n");
                out.write("    <td class=\"topErrors\">");
                // The errors helper is nested inside the cell, so its messages appear between the
                // opening and closing `<td>` tags.
                if (renderServerSelectErrors(_jspx_th_logic_present_12, _jspx_page_context)) return true;
                out.write("</td>\n");
                out.write("  </tr>\n");
                out.write("  ");
                int evalDoAfterBody = _jspx_th_logic_present_12.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_present_12.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolLogicPresentName.reuse(_jspx_th_logic_present_12);
            return true;
        } else {
            _tagPoolLogicPresentName.reuse(_jspx_th_logic_present_12);
            return false;
        }
    }

    /**
     * Writes the Struts error messages queued under the property `serverSelect`; this property
     * name must match the one used wherever those errors are recorded.
     */
    private boolean renderServerSelectErrors(JspTag _parent,
PageContext _jspx_page_context)
        throws Throwable{

        org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_13 = (org.apache.struts.taglib.html.ErrorsTag)_tagPoolHtmlErrorsProperty.get(org.apache.struts.taglib.html.ErrorsTag.class);
        _jspx_th_html_errors_13.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_13.setParent((Tag) _parent);
        _jspx_th_html_errors_13.setProperty("serverSelect");
        _jspx_th_html_errors_13.doStartTag();
        if (_jspx_th_html_errors_13.doEndTag() == Tag.SKIP_PAGE) {
            _tagPoolHtmlErrorsProperty.reuse(_jspx_th_html_errors_13);
            return true;
        } else {
            _tagPoolHtmlErrorsProperty.reuse(_jspx_th_html_errors_13);
            return false;
        }
    }
}
