/*
 * Shows a detail sheet for one investment fund. The fund arrives as a Parcelable argument, and the
 * sheet holds header texts, return percentages coloured by sign, a price line chart with range
 * buttons, and buy and sell buttons. Each onResume shows the loader and starts a chain of three
 * network calls: price history, then buying power, then portfolio holdings. Each step calls the
 * next from its callbacks, and the last step hides the loader and shows one general error if
 * flagError was raised along the way. Buying power and the quantity of titles held are written to
 * BottomNavigation's shared fragmentDataDialog, and the buy and sell buttons read them back. The
 * chart is styled once in initChart; setHistorico filters the history for the chosen range and
 * hands it to setData.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.adapters.FormatterDateChart;
import gartemex.bursanet.adapters.MarkerViewMM;
import gartemex.bursanet.databinding.FragmentMiniMunecoFondosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.ChartFullscreen;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BuyingPower;
import gartemex.bursanet.ws.WsBuyingPower;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiniMunecoFondos extends Fragment {

    /**
     * Price points as (epoch milliseconds, price), built by historicoChart with the current price
     * appended last. It stays null until a history response parses as JSON, and setHistorico
     * checks for that.
     */
    private ArrayList<Entry> historico;
    /**
     * Range index 0 to 5 last picked in setHistorico, passed to the fullscreen chart so it opens
     * on the same range.
     */
    private int chartFullscreen = 0;
    private FragmentMiniMunecoFondosBinding binding;
    /**
     * Raised by a failed history load or a failed holdings parse, then reported and cleared at the
     * end of consultarEmisoras. Each onResume resets it to false.
     */
    private boolean flagError;
    private Investment item;
    private ArrayList<Entry> intradia;
    /**
     * Money text such as "$1,234.50", copied from the shared dialog data when the buying-power
     * query succeeds. The empty string set in onCreate means buying power is not known yet.
     */
    private String poderCompra;
    /**
     * Volley queue used only for the history request; onDestroy stops it and sets it back to null.
     */
    private RequestQueue queue;

    /**
     * Precondition: the fragment must be created with a "par_investment" argument, because
     * onCreateView and every request read item without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poderCompra = "";
        if (getArguments() != null) {
            item = getArguments().getParcelable("par_investment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMiniMunecoFondosBinding.inflate(inflater, container, false);

        binding.tvTituloEmisora.setText(item.getIssuerName() + " " + item.getSerie());
        binding.tvEmisoraDet.setText(FuncionesMovil.getLowercaseText(item.getFamilyFundClassificationDesc()));
        binding.tvEmisoraDesc.setText(FuncionesMovil.getLowercaseText(item.getFamilyFundDescription()));

        // Returns are fractions, multiplied by 100 and truncated by the int cast, so 0.0789 shows
        // "7%" and -0.015 shows "-1%".
        binding.rend1.setText((int) (item.getReturn365() * 100) + "%");
        binding.rend3.setText((int) (item.getReturn3Years() * 100) + "%");
        binding.rend5.setText((int) (item.getReturn5Years() * 100) + "%");
        binding.lastPrice.setText(FuncionesMovil.getMoneyString(item.getLastPrice() + ""));
        // The variation label starts as a copy of the formatted last price; historicoChart later
        // sets its colour and arrow.
        binding.tvInfoEmisorasVariacion.setText(binding.lastPrice.getText().toString());
        // Only a strictly negative return is red; zero and positive returns are green.
        if (item.getReturn365() < 0.00) {
            binding.rend1.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
        } else {
            binding.rend1.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
        }
        if (item.getReturn3Years() < 0.0) {
            binding.rend3.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
        } else {
            binding.rend3.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
        }
        if (item.getReturn5Years() < 0.0) {
            binding.rend5.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
        } else {
            binding.rend5.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
        }

        // Closing the sheet finishes the whole InvierteActivity through its static instance, not
        // just this fragment.
        binding.tvCloseSheet.setOnClickListener(view -> {
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        binding.btnCompraFondos.setOnClickListener(view -> {
            // poderCompra stays empty until the buying-power query succeeds; until then a tap shows
            // the general error. A stored "$1,234.50" becomes 1234.50 after the $ and commas are
            // stripped.
            if (poderCompra.isEmpty())
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            else if (Double.parseDouble(poderCompra.replaceAll("[$,]", "").trim()) < item.getLastPrice())
                new AumentoPoder().show(getParentFragmentManager(), "aumentoPoder");
            else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("par_investment", item);
                InvierteActivity.getInstanceInvierteActivity().changeFragment(10, bundle);
            }
        });

        // The sell screen receives the held quantity as "finalPosition", parsed from the shared
        // titulosEmisora string that consultarEmisoras writes. That string is "0" when no holding
        // matches, and then this button is hidden.
        binding.btnVentaFondos.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("par_investment", item);
            bundle.putDouble("finalPosition", Double.parseDouble(BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.titulosEmisora));
            InvierteActivity.getInstanceInvierteActivity().changeFragment(20, bundle);

        });

        // The fullscreen chart gets both point lists, the fund label and the current range index,
        // so it can redraw the same view.
        binding.imgFullscreen.setOnClickListener(view -> {
            Intent i = new Intent(getActivity(), ChartFullscreen.class);
            i.putExtra("historico", historico);
            i.putExtra("intradia", intradia);
            i.putExtra("emisora", item.getIssuerName() + " " + item.getSerie());
            i.putExtra("chartFullscreen", chartFullscreen);
            i.putExtra("origin", "MiniMuneco");
            i.putExtra("isFondos", true);
            startActivity(i);
        });

        // Button indexes map to setHistorico ranges: 0 is the last seven days, 1 one month, 2
        // three months, 3 six months, 4 one year, and 5 the whole history.
        binding.btnHoy.setOnClickListener(view -> setHistorico(0));
        binding.btnUnMes.setOnClickListener(view -> setHistorico(1));
        binding.btnTresMes.setOnClickListener(view -> setHistorico(2));
        binding.btnSeisMes.setOnClickListener(view -> setHistorico(3));
        binding.btnUnAnio.setOnClickListener(view -> setHistorico(4));
        binding.btnTodo.setOnClickListener(view -> setHistorico(5));

        // Axes and marker are styled once here; data is attached only later, when the history
        // response arrives.
        initChart();

        return binding.getRoot();
    }

    /**
     * The full request chain runs on every resume, so returning from the buy or sell screens
     * refreshes buying power and holdings. The loader shown here is hidden by consultarEmisoras or
     * buyingPowerError.
     */
    @Override
    public void onResume() {
        super.onResume();
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        flagError = false;
        historicoChart();
    }

    /**
     * Stopping the queue halts its dispatch threads. Setting it to null lets a later
     * historicoChart call build a fresh queue.
     */
    @Override
    public void onDestroy() {
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    /**
     * Session data held by InvierteActivity, the source of the token and the contract number used
     * by both service calls.
     */
    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    /**
     * Requests the fund's history by issuer and series. It expects JSON with a "result" array of
     * objects whose "date" and "price" are strings. Whether that succeeds or fails, it moves on to
     * consultaBuyingPower, so the chain always continues.
     */
    private void historicoChart() {
        String url = "https://broker.example/ficha-valor-restful/FtpConnectionRest/ftp01/" + item.getIssuerName()
                + "/" + item.getSerie() + "?language=SPA";
        // The request queue is created on the first history load and reused afterwards.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            JSONArray result;
            try {
                JSONObject jsonObject = new JSONObject(response);
                result = jsonObject.getJSONArray("result");
                // The list is replaced before the loop, so a JSON error part-way leaves a
                // non-null, partly filled list.
                historico = new ArrayList<>();
                // Ends as the price of the last array element. It stays 0 for an empty array,
                // which makes any non-negative last price show as up.
                double lastHistoricoPrice = 0;

                for (int j = 0; j < result.length(); j++) {
                    JSONObject obj = result.getJSONObject(j);
                    // The date is read as epoch milliseconds; setHistorico turns X back into a
                    // Date with a long cast.
                    float date = Float.parseFloat(obj.getString("date"));
                    float price = Float.parseFloat(obj.getString("price"));
                    historico.add(new Entry(date, price));
                    lastHistoricoPrice = Double.parseDouble(obj.getString("price"));

                }

                // Equal prices count as up. For example, a last price of 10.5 against a final
                // history price of 10.2 gives green text and the up arrow.
                if (item.getLastPrice() >= lastHistoricoPrice) {
                    binding.tvInfoEmisorasVariacion.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
                    binding.imgEmisorasVariacion.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    binding.tvInfoEmisorasVariacion.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                    binding.imgEmisorasVariacion.setImageResource(R.drawable.ic_arrow_down);
                }

                // The current price is read back from the formatted label, so "$1,234.50" becomes
                // 1234.5. It is stamped with the present time so the line ends at now.
                float lastPrice = Float.parseFloat(binding.lastPrice.getText().toString().replaceAll("[$,]", "").trim());
                float date = new Date().getTime();
                historico.add(new Entry(date, lastPrice));
                // Draws the seven-day range first and highlights its button.
                setHistorico(0);

            } catch (JSONException e) {
                flagError = true;
            }

            // Buying power is queried from both the success and error branches, so a failed
            // history still reaches the loader-hiding step.
            consultaBuyingPower(getFragmentData().getUserValidation().getToken(),
                    getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                    InvierteActivity.getInstanceInvierteActivity().settlementType);
        }, error -> {
            flagError = true;
            consultaBuyingPower(getFragmentData().getUserValidation().getToken(),
                    getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                    InvierteActivity.getInstanceInvierteActivity().settlementType);
        });
        queue.add(stringRequest);
    }

    /**
     * Decrypts and UTF-8 converts the service reply, then parses it with WsBuyingPower. When
     * result is 1, it picks the cash figure for the settlement type, stores it with a "$" prefix
     * in the shared dialog data, copies it to poderCompra, and queries holdings. Any other result
     * or a network error goes to buyingPowerError.
     */
    public void consultaBuyingPower(String token, String ContractNumber, String SettlementType) {
        String METODO = ConfiguracionWebService.METODO_FONDO_BUYING_POWER;
        RequestService requestService = new RequestService(getActivity(), "consultaBuyingPower", METODO);
        requestService.setToken(token);
        requestService.addParam("contractNumber", ContractNumber);
        requestService.execute(response -> {
            String respuestaServicioDescifrada = Security._decrypt(response);
            Log.e("consultaBuyingPower", METODO + ": " + respuestaServicioDescifrada);
            String respuestaServicioDescifradaUTF = FuncionesMovil.StringToUTF8(respuestaServicioDescifrada);
            WsBuyingPower wsBuyingPower = new WsBuyingPower(respuestaServicioDescifradaUTF);

            int resultado = wsBuyingPower.getResult();
            if (resultado == 1) {
                BuyingPower PG = wsBuyingPower.get();
                // The 48-hour cash is the default. It is kept when the settlement type is empty or
                // matches none of the cases; for example, "72 HRS." switches to cash72.
                BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = ("$" + FuncionesMovil.numberToMoney(PG.getCash48()));
                if (!SettlementType.equals("")) {
                    switch (SettlementType) {
                        case "24 HRS.":
                            BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = ("$" + FuncionesMovil.numberToMoney(PG.getCash24()));
                            break;
                        case "48 HRS.":
                            BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = ("$" + FuncionesMovil.numberToMoney(PG.getCash48()));
                            break;
                        case "72 HRS.":
                            BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = ("$" + FuncionesMovil.numberToMoney(PG.getCash72()));
                            break;
                        case "96 HRS.":
                            BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = ("$" + FuncionesMovil.numberToMoney(PG.getCash96()));
                            break;
                        case "HOY":
                            BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = ("$" + FuncionesMovil.numberToMoney(PG.getCurrentCash()));
                            break;
                    }
                }

                // The buy button compares this copy, with "$" and commas stripped, against the
                // fund's last price.
                poderCompra = BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra;
                // Holdings are queried with the QUERY_12 method, the only method whose response
                // consultarEmisoras handles.
                consultarEmisoras(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12, ContractNumber, token);
            } else
                buyingPowerError();
        }, error -> buyingPowerError());
    }

    /**
     * A failed buying-power query ends the chain: the holdings query that would hide the loader
     * and report flagError never runs, so both are done here.
     */
    private void buyingPowerError() {
        flagError = false;
        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
    }

    /**
     * Finds this fund's entry in the portfolio by matching "emisora" to issuer plus space plus
     * series. It stores the quantity for the sell button, hides the sell controls when nothing is
     * held, and then ends the chain by hiding the loader and reporting flagError once.
     */
    private void consultarEmisoras(final String METODO, String ContractNumber, String token) {

        RequestService requestService = new RequestService(getActivity(), "poderCompra", METODO);
        requestService.setToken(token);
        requestService.addParam("contractNumber", ContractNumber);
        requestService.execute(response -> {
            String respuestaServicioDescifrada = Security._decrypt(response);
            String respuestaServicio = FuncionesMovil.StringToUTF8(respuestaServicioDescifrada);
            if (METODO.equals(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12)) {
                ArrayList<String> listaEmisoras = new ArrayList<>();
                try {
                    JSONObject jsonResponse = new JSONObject(respuestaServicio);
                    int result = jsonResponse.optInt("result");
                    if (result == 1) {
                        JSONObject jsonObject = jsonResponse
                                .getJSONObject("securitiesPortfolioQuery");
                        JSONArray m_jArry = jsonObject
                                .getJSONArray("marketDataElementList");
                        // If several entries match, the quantity of the last one is kept; with no
                        // match it stays 0.
                        int titlesQty = 0;
                        // Reset before the search so the shared value never keeps a quantity set
                        // for another fund.
                        BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.titulosEmisora = "0";
                        for (int i = 0; i < m_jArry.length(); i++) {
                            JSONObject jo_inside = m_jArry.getJSONObject(i);
                            String Emisora = jo_inside
                                    .getString("emisora");
                            if ((item.getIssuerName() + " " + item.getSerie()).equals(Emisora)) {
                                titlesQty = jo_inside.getInt("titlesQty");
                                BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.titulosEmisora = titlesQty + "";
                                binding.tvTitulos.setText(FuncionesMovil.doubleToThousands(titlesQty + ""));
                            }
                        }
                        // A quantity of zero or less hides the sell button, the titles label and
                        // value, and their separators.
                        if (titlesQty <= 0){
                            binding.btnVentaFondos.setVisibility(View.GONE);
                            binding.textView47.setVisibility(View.GONE);
                            binding.separatorTitles2.setVisibility(View.GONE);
                            binding.separatorTitles.setVisibility(View.GONE);
                            binding.lblTitles.setVisibility(View.GONE);
                            binding.tvTitulos.setVisibility(View.GONE);
                        }
                    } else
                        flagError = true;

                } catch (JSONException e) {
                    flagError = true;
                }

                // The loader is hidden on both parse outcomes. The flag is cleared after showing
                // the dialog so the next resume starts clean.
                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);

                if (flagError) {
                    flagError = false;
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
            }
        }, error -> {
            Log.e("JSONERROR", error.toString());
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Turns off the description, legend, left axis and grid lines, and allows drag, scaling and
     * pinch zoom. Price labels appear only on the right axis, and the X axis shows dates through
     * FormatterDateChart at the bottom.
     */
    private void initChart() {
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDrawGridBackground(false);

        binding.chart.getAxisRight().setDrawAxisLine(false);
        binding.chart.getXAxis().setDrawAxisLine(false);
        binding.chart.getXAxis().setDrawGridLines(false);
        binding.chart.getLegend().setEnabled(false);

        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        binding.chart.setPinchZoom(true);

        int color = ContextCompat.getColor(getContext(), R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR);
        XAxis xAxis;

        binding.chart.getAxisLeft().setEnabled(false);
        YAxis yAxisRight = binding.chart.getAxisRight();
        yAxisRight.setTextColor(color);
        yAxisRight.setTextSize(10f);

        xAxis = binding.chart.getXAxis();
        XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;
        xAxis.setValueFormatter(new FormatterDateChart());
        xAxis.setPosition(position);
        xAxis.setTextColor(color);
        xAxis.setTextSize(10f);
        // Passing true forces exactly four evenly spaced X labels, whatever the visible range.
        xAxis.setLabelCount(4, true);

        // The marker view shows the values of the touched point, and it needs the chart reference
        // to draw itself.
        MarkerViewMM mv = new MarkerViewMM(getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.chart);
        binding.chart.setMarker(mv);
    }

    /**
     * On later calls the existing first data set is reused and only its values are swapped, so its
     * styling stays. The three notify calls make the chart recompute bounds before the next draw.
     * The first call builds and styles the single data set.
     */
    private void setData(ArrayList<Entry> yValues) {

        if (binding.chart.getData() != null && binding.chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) binding.chart.getData().getDataSetByIndex(0);
            set1.setValues(yValues);
            set1.notifyDataSetChanged();
            binding.chart.getData().notifyDataChanged();
            binding.chart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(yValues, "miniMuneco");

            set1.setDrawIcons(false);
            set1.setColor(ContextCompat.getColor(getContext(), R.color.NEW_BRANDING_PRIMARY_COLOR));
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setLineWidth(1.7f);
            int color = ContextCompat.getColor(getContext(), R.color.BLUE2_COLOR);
            set1.enableDashedHighlightLine(10f, 7f, 0f);
            set1.setHighLightColor(color);
            set1.setHighlightLineWidth(1.9f);

            set1.setDrawFilled(true);
            // The filled area reaches down to the left axis minimum, shading the region under the
            // line.
            set1.setFillFormatter((dataSet, dataProvider) -> binding.chart.getAxisLeft().getAxisMinimum());
            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            binding.chart.setData(data);
        }
    }

    /**
     * Stores the range for the fullscreen chart, then keeps only points dated strictly after the
     * range start. If no history has parsed yet, it alerts instead. For example, a point 100 days
     * old is dropped for range 2 (three months) and kept for range 3 (six months).
     */
    private void setHistorico(int time) {

        chartFullscreen = time;

        if (historico == null) {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            return;
        }
        // Clears the activity's shared intradia flag before drawing.
        InvierteActivity.getInstanceInvierteActivity().intradia = false;
        if (time != 5) {
            ArrayList<Entry> historico3Meses = new ArrayList<>();
            for (int j = 0; j < historico.size(); j++) {
                Entry punto = historico.get(j);
                Date date = new Date();

                // Start of the selected range, counted back from now
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                switch (time) {
                    case 0:
                        c.add(Calendar.DATE, -7);
                        break;
                    case 1:
                        c.add(Calendar.MONTH, -1);
                        break;
                    case 2:
                        c.add(Calendar.MONTH, -3);
                        break;
                    case 3:
                        c.add(Calendar.MONTH, -6);
                        break;
                    case 4:
                        c.add(Calendar.YEAR, -1);
                        break;
                }
                Date date2 = c.getTime();

                Date d = new Date((long) punto.getX());
                if (d.getTime() > date2.getTime()){
                    historico3Meses.add(punto);
                }
            }
            setData(historico3Meses);
        } else {
            // The whole range passes the list unfiltered, including the appended current-price
            // point.
            setData(historico);
        }
        // Highlights the chosen button, then animates the line in over 500 ms.
        buttonsStyle(time);
        binding.chart.animateX(500);
    }

    /**
     * Resets all six indicator images to invisible and all six buttons to the regular font, then
     * marks only the selected one. An index outside 0 to 5 leaves every button plain.
     */
    private void buttonsStyle(int time) {

        Typeface roboto_regular = ResourcesCompat.getFont(getActivity(), R.font.roboto_regular);
        Typeface roboto_medium = ResourcesCompat.getFont(getActivity(), R.font.roboto_medium);

        binding.imgHoy.setVisibility(View.INVISIBLE);
        binding.img1m.setVisibility(View.INVISIBLE);
        binding.img3m.setVisibility(View.INVISIBLE);
        binding.img6m.setVisibility(View.INVISIBLE);
        binding.img1a.setVisibility(View.INVISIBLE);
        binding.imgTodas.setVisibility(View.INVISIBLE);

        binding.btnHoy.setTypeface(roboto_regular);
        binding.btnUnMes.setTypeface(roboto_regular);
        binding.btnTresMes.setTypeface(roboto_regular);
        binding.btnSeisMes.setTypeface(roboto_regular);
        binding.btnUnAnio.setTypeface(roboto_regular);
        binding.btnTodo.setTypeface(roboto_regular);

        switch (time) {
            case 0:
                binding.imgHoy.setVisibility(View.VISIBLE);
                binding.btnHoy.setTypeface(roboto_medium);
                break;
            case 1:
                binding.img1m.setVisibility(View.VISIBLE);
                binding.btnUnMes.setTypeface(roboto_medium);
                break;
            case 2:
                binding.img3m.setVisibility(View.VISIBLE);
                binding.btnTresMes.setTypeface(roboto_medium);
                break;
            case 3:
                binding.img6m.setVisibility(View.VISIBLE);
                binding.btnSeisMes.setTypeface(roboto_medium);
                break;
            case 4:
                binding.img1a.setVisibility(View.VISIBLE);
                binding.btnUnAnio.setTypeface(roboto_medium);
                break;
            case 5:
                binding.imgTodas.setVisibility(View.VISIBLE);
                binding.btnTodo.setTypeface(roboto_medium);
                break;
        }
    }
}
