/*
 * Posts a map as a form body with HttpURLConnection and returns the reply's lines joined into one
 * string; it does not set a Content-Type header, and any IOException is printed and turned into an
 * empty string.
 */
package jain.software.ostello;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a map as a form body and returns the reply, or "" when the request fails.
 */
class HttpPostHelper {

    String sendPostRequest(String requestURL, HashMap<String, String> postDataParams) {
        StringBuilder response = new StringBuilder();
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : postDataParams.entrySet()) {
                // The ampersand goes only between pairs, so {a=1, b=2} gives "a=1&b=2", in
                // whatever order the HashMap iterates.
                if (form.length() > 0)
                    form.append("&");
                // URLEncoder escapes '&' and '=' and turns spaces into '+', so a value such as
                // "a&b c" cannot split into extra pairs.
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            // readLine drops line breaks, so a reply "1\n" comes back as "1".
            while ((line = reader.readLine()) != null)
                response.append(line);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A reply with an error status makes getInputStream throw, so it also yields "".
            return "";
        }
        return response.toString();
    }
}
