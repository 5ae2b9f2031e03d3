<%@ page contentType="text/html;charset=utf-8" %>
<% session.invalidate(); %>
<html><body><p>You are logged out.</p></body></html>
