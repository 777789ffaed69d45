/*
 * Parses a response whose result array holds objects with hname, img_url, id and area into four
 * static parallel arrays, so index i in each refers to one hostel. Callers construct it with the
 * text and then call parseJson; every reader shares the arrays, and each parse replaces them.
 */
package jain.software.ostello;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostelListParser {

	private JSONArray results = null;
    private String json = "";
    public static String[] hostelNames;
	public static String[] imageUrls;
	public static String[] hostelIds;
	public static String[] areas;
	
	public HostelListParser(String jString){
		json = jString;
	}
    
	protected void parseJson() {

        try {

            JSONObject jObject = new JSONObject(json);
            results = jObject.getJSONArray("result");
            
            hostelNames = new String[results.length()];
            areas = new String[results.length()];
        	imageUrls = new String[results.length()];
			hostelIds = new String[results.length()];
            
            for (int i = 0; i < results.length(); i++) {
                JSONObject c = results.getJSONObject(i);
                hostelNames[i] = c.getString("hname");
                imageUrls[i] = c.getString("img_url");
                hostelIds[i] = c.getString("id");
                areas[i] = c.getString("area");
                
            }
        } catch (JSONException e) {
            // A missing result array leaves the previous arrays in place; a missing field leaves
            // that entry and every later entry null.
            e.printStackTrace();
        }
      
    }
}
