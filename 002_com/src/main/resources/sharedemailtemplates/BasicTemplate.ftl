<html>
<head><title>${email_subject}</title></head>
<body>
${textBody}
</body>
</html>
