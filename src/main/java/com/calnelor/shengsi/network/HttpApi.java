/*
 * Retrofit GET endpoints under the interface path, each returning an RxJava Observable whose JSON
 * body is parsed into an entity type.
 */
package com.calnelor.shengsi.network;

import com.calnelor.shengsi.entity.HotleJson;
import com.calnelor.shengsi.entity.ZhuJson;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HttpApi {

    /**
     * The url argument fills the path segment; encoded=true sends map keys and values as given, so
     * callers must URL-encode them.
     */
    @GET("interface/{url}/?")
    Observable<ZhuJson> getZhu(@Path("url") String url, @QueryMap(encoded=true) Map<String,String> maps);

    @GET("interface/{url}/?")
    Observable<HotleJson> getHotle(@Path("url") String url, @QueryMap(encoded=true) Map<String,String> maps);

    /**
     * The weather option is fixed in the path, so the map holds only the other query parameters.
     */
    @GET("interface/index/?option=weather&")
    Observable<HotleJson> getSky(@QueryMap(encoded=true) Map<String,String> maps);

    @GET("interface/{url}/?")
    Observable<HotleJson> getShop(@Path("url") String url, @QueryMap(encoded=true) Map<String,String> maps);
}
